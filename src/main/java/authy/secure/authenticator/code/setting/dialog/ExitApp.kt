/*
 * Shows a confirm-exit dialog built with createCustomDialog; the negative button only closes it,
 * while the positive button runs the caller's callbacks first and then dismisses the dialog.
 */
package authy.secure.authenticator.code.setting.dialog

import android.app.Activity
import authy.secure.authenticator.code.databinding.DialogExitAppBinding
import authy.secure.authenticator.code.setting.extension.createCustomDialog

object ExitApp {
    fun showExitApp(
        activity: Activity,
        callbacks: () -> Unit
    ) {
        activity.createCustomDialog(DialogExitAppBinding::inflate) { dialog, binding ->
            binding.btnNegative.setOnClickListener {
                dialog.dismiss()
            }
            binding.btnPositive.setOnClickListener {
                callbacks()
                dialog.dismiss()
            }
        }.show()
    }
}
