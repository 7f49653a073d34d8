/*
 * Models one conversation row, where type selects the adapter layout, content is its text and data
 * is an optional structured reply. Equality and hashing use all three fields.
 */
package com.norvitec.smartlife.ui.main.speech

import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData

class SpeechBean(
        val type: Int,
        var content: String,
        val data: VoiceControlData?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SpeechBean) {
            if (type == other.type && content == other.content && data == other.data) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Example: type 1 with null data gives (31 + content.hashCode()) * 31. Because content is
        // mutable, editing it changes the hash while the bean sits in a hashed collection.
        return (type * 31 + content.hashCode()) * 31 + (data?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SpeechBean(type=$type, content=$content, data=$data)"
    }
}
