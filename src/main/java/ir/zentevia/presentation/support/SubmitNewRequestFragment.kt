package ir.zentevia.presentation.support

/**
 * TrackSupportFragment's "new request" screen: the support-ticket form, RequestSupportFragment
 * (the form is otherwise unreachable).
 */
typealias SubmitNewRequestFragment = ir.zentevia.presentation.support.submit.RequestSupportFragment
