package ir.zentevia.app.view

/** Specifies that how should report any error or warning */
enum class UIErrorType {
    /**
     * Show the message in a snack bar.
     */
    SNACK_BAR,
    TOAST,
    /**
     * Show the messages as a list.
     */
    LIST
}
