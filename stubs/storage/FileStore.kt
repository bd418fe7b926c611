/* Stand-in for OkHttp's DiskLruCache journal flag (storage.FileStore.hasIoError). */
package storage

class FileStore {
    @JvmField
    var hasIoError = false
}
