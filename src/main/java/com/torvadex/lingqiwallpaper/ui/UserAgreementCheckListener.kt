/*
 * Writes every check change of the user-agreement box straight into UserSession.isUserAgreement;
 * one shared instance is exposed through the companion object.
 */
package com.torvadex.lingqiwallpaper.ui

import android.widget.CompoundButton
import app.support.UserSession

class UserAgreementCheckListener:CompoundButton.OnCheckedChangeListener {
    companion object{
        val instance= UserAgreementCheckListener()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        UserSession.instance.isUserAgreement = isChecked
    }
}
