package authy.secure.authenticator.code.setting.extension

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import authy.secure.authenticator.code.R

fun <T : ViewBinding> Context.createCustomDialog(
    bindingInflater: (LayoutInflater) -> T,
    isCancelable: Boolean = true,
    widthPercentage: Float = 0.9f,
    setup: (Dialog, T) -> Unit
): Dialog {
    // Inflate the layout using ViewBinding
    val inflater = LayoutInflater.from(this)
    val binding = bindingInflater(inflater)

    // Create the dialog with a fixed "rounded" style for the internal dialog
    val dialog = Dialog(this, R.style.MaterialAlertDialog_rounded)  // Set rounded style for internal dialog

    // Configure the dialog window
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // One flag controls both back-press cancelling and outside-touch cancelling, so the two always
    // agree.
    dialog.setCancelable(isCancelable)
    dialog.setCanceledOnTouchOutside(isCancelable)
    dialog.setContentView(binding.root)

    // Set the dialog window size and style
    dialog.window?.let {
        // The width given here is replaced below, so only the wrap-content height stays.
        it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        it.decorView.setBackgroundResource(R.color.transparent)

        // Calculate width based on percentage
        val displayMetrics = resources.displayMetrics
        // For example, a 1080 px wide screen with the default 0.9 gives a 972 px dialog.
        val width = (displayMetrics.widthPixels * widthPercentage).toInt()

        // Set the dialog window's width
        it.attributes = it.attributes?.apply {
            this.width = width
        }
    }

    // Apply custom setup via lambda
    setup(dialog, binding)

    // The dialog is returned unshown, so callers must call show().
    return dialog
}
