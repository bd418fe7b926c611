/*
 * Stand-in name for OkHttp's Handshake (x8.o_2), whose constructor CompatUtils.handshakeFrom calls:
 * the constructor is internal to OkHttp, and a call through this alias compiles.
 */
package x8

import okhttp3.Handshake

typealias o_2 = Handshake
