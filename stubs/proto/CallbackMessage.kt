/* Stand-ins for Glance's action-callback protobuf messages as StateLambda kind 3 builds them. */
package proto

import androidx.glance.appwidget.protobuf.ByteString

class CallbackMessage(val name: String, val sourceKey: String, val parameters: ByteString?) {
    class Builder {
        private var name = ""
        private var sourceKey = ""
        /**
         * Stays null until set, unlike a generated protobuf message, whose unset bytes field reads
         * as empty.
         */
        private var parameters: ByteString? = null

        fun setName(value: String) = apply { name = value }

        fun setSourceKey(value: String) = apply { sourceKey = value }

        fun setParameters(value: ByteString) = apply { parameters = value }

        fun build() = CallbackMessage(name, sourceKey, parameters)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class CallbackListBuilder {
    val messages = ArrayList<CallbackMessage>()

    fun add(message: CallbackMessage) = messages.add(message)
}
