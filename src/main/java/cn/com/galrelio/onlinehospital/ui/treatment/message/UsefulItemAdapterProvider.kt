package cn.com.galrelio.onlinehospital.ui.treatment.message

import cn.com.galrelio.onlinehospital.R

/**
 * Each invoke builds a new adapter using item_useful_in_message.
 */
object UsefulItemAdapterProvider : () -> UsefulExpressionAdapter {
    override fun invoke(): UsefulExpressionAdapter {
        return UsefulExpressionAdapter(R.layout.item_useful_in_message)
    }
}
