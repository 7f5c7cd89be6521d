package app.viewmodel

import app.base.BaseViewModel

/**
 * The settings screen's model: the switches save straight to UserSession, so it holds only the
 * base's toast and progress state.
 */
class SettingViewModel : BaseViewModel()
