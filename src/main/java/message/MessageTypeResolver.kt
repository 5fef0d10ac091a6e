package message

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity

/**
 * Tells which kind a case-consultation message is from its messageType name; a name this version
 * does not know is UNKNOWN.
 */
object MessageTypeResolver {

    @JvmStatic
    val instance: MessageTypeResolver
        get() = this

    @JvmStatic
    fun resolve(message: MessageEntity): MessageEntity.MessageEnum {
        return MessageEntity.MessageEnum.enumOf(message.messageType)
    }
}
