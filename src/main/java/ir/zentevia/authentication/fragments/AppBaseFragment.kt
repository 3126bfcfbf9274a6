package ir.zentevia.authentication.fragments

import ir.zentevia.views.fragment.BaseFragment

/**
 * Base of ConfirmMobileNumberFragment (through Hilt_ConfirmMobileNumberFragment), declared nowhere
 * in the first commit; its caller needs nothing beyond BaseFragment.
 */
abstract class AppBaseFragment : BaseFragment()
