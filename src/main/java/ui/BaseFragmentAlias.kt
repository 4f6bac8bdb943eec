package ui

/**
 * The app's base fragment under the name some screens import.
 */
typealias BaseFragment<DataBinding> = base.BaseFragment<DataBinding>
