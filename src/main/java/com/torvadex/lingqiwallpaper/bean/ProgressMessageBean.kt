package com.torvadex.lingqiwallpaper.bean

/**
 * A request to the screen's progress dialog: [state] is a [ProgressMessageBeanState] ordinal, [time]
 * the delay in ms before a SHOW appears (so quick work never flashes the dialog).
 */
class ProgressMessageBean(var state: Int, var message: String?, var time: Int) {

    /**
     * Only ordinals are stored in state, so reordering these constants changes what existing
     * values mean.
     */
    enum class ProgressMessageBeanState { SHOW, HIDE, CANCEL }

    companion object {
        /** Delay before a SHOW request shows the dialog. */
        const val SHOW_DELAY = 500

        fun getShow(message: String?) =
            ProgressMessageBean(ProgressMessageBeanState.SHOW.ordinal, message, SHOW_DELAY)

        /**
         * Zero delay: a hide acts at once. Only SHOW and HIDE have helpers here.
         */
        fun getHide() = ProgressMessageBean(ProgressMessageBeanState.HIDE.ordinal, null, 0)
    }
}
