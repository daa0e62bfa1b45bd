/*
 * Runs the login screen: it sends the typed credentials to a LoginViewModel and reacts to the
 * LiveData it exposes. Clicking login first checks connectivity and shows a dialog when offline;
 * otherwise it copies the username and password into the view model and calls onLoginClick.
 * Observers then toast validation and error messages, show or hide a loader, swap the
 * save-password icon, and route a login response to the main screen, the suspended-account screen
 * or a toast.
 */
package com.cyrobex.transporteracknowledgment.screens.login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.cyrobex.transporteracknowledgment.R
import com.cyrobex.transporteracknowledgment.api_client.ApiClient
import com.cyrobex.transporteracknowledgment.databinding.ActivityLoginBinding
import com.cyrobex.transporteracknowledgment.screens.account_suspended.AccountSuspendedActivity
import com.cyrobex.transporteracknowledgment.screens.forgot_password.ForgotPasswordActivity
import com.cyrobex.transporteracknowledgment.screens.main.MainActivity
import com.cyrobex.transporteracknowledgment.utils.InternetCheckUtil
import com.cyrobex.transporteracknowledgment.utils.LottieLoader
import timber.log.Timber

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var lottieLoader: LottieLoader

    /**
     * The view model is built lazily on first access, which happens in setupObservers; the factory
     * chains ApiClient.instance into AuthRepositoryImpl, then LoginUseCase, then
     * LoginViewModelFactory along with the application.
     */
    private val viewModel: LoginViewModel by viewModels {
        val api = ApiClient.instance
        val repository = AuthRepositoryImpl(api)
        val useCase = LoginUseCase(repository)
        LoginViewModelFactory(useCase, application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The displayed version is the installed package's version name.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        binding.tvAppVersion.text = getString(R.string.axis_version_text, versionName)

        // This is assigned before observers are registered because the loading observer uses it,
        // and reading an unset lateinit property throws.
        lottieLoader = LottieLoader(this)

        setupObservers()
        setupListeners()
    }

    private fun setupObservers() {
        viewModel.validationMessage.observe(this) { msgRes ->
            msgRes?.let {
                // The emitted value is a string resource id, resolved here with getString.
                Toast.makeText(this,getString(it),Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.loginResponse.observe(this) { response ->
            response?.let {
                // Only the status is logged; the response carries the access token
                Timber.d("Login response status in Activity: %s", it.status)
                // The discontinued flag is checked before the status, so a value of 1 opens the
                // suspended screen even when the status reads success.
                if (it.is_discontinued == 1) {
                    navigateToAccountSuspendedActivity(
                        it.message ?: "Your account has been temporarily restricted. Please contact the administrator for assistance."
                    )
                } else {
                    // Matching ignores case, so SUCCESS or Success also count; any other status
                    // shows the server message, or nothing when that message is null.
                    if (it.status.equals("success", ignoreCase = true)) {
                        navigateToMainActivity()
                    } else {
                        it.message?.let { msg ->
                            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        viewModel.errorMessage.observe(this) { msg ->
            msg?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        }

        // A true value shows the loader with the authenticating text; false hides it.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                lottieLoader.show(getString(R.string.authenticating))
            } else {
                lottieLoader.hide()
            }
        }

        // The checked_02 drawable marks the saved state and checked_03 the unsaved one.
        viewModel.isPasswordSaved.observe(this) { isSaved ->
            val icon = if (isSaved)
                R.drawable.vec_icon_checkbox_checked_02
            else
                R.drawable.vec_icon_checkbox_checked_03

            binding.imgSavePassword.setImageResource(icon)
        }
    }

    private fun setupListeners() {
        binding.btnLoginAccount.setOnClickListener {
            // Connectivity is checked before touching the view model, so no login is attempted
            // offline.
            if (!InternetCheckUtil.isConnected(this)) {
                val title = getString(R.string.title_no_internet)
                val message = getString(R.string.msg_no_internet)
                showCustomDialog("internet", title, message)
            } else {

                // Both fields are copied just before onLoginClick so the view model acts on what
                // is currently typed.
                viewModel.username.value = binding.etUsername.text.toString()
                viewModel.password.value = binding.etPassword.text.toString()
                viewModel.onLoginClick()
            }
        }

        binding.tvForgotPassword.setOnClickListener {
            navigateToForgotPassword()
        }
        binding.lytSavePassword.setOnClickListener {
            viewModel.toggleSavePassword()
        }
    }

    private fun navigateToForgotPassword() {
        startActivity(Intent(this,ForgotPasswordActivity::class.java))
    }

    private fun navigateToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the login screen from the back stack, so Back does not return to it.
        finish()
    }

    private fun navigateToAccountSuspendedActivity(message: String) {
        val intent = Intent(this, AccountSuspendedActivity::class.java)
        // The suspension text travels under the extra key message, falling back to a fixed notice
        // when the response has none.
        intent.putExtra("message", message)
        startActivity(intent)
        finish()
    }

    /**
     * The type string picks the icon and title colour; a type outside the four cases keeps the
     * layout's defaults, and only internet is passed in this class.
     */
    private fun showCustomDialog(type: String, title: String, message: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_message)
        // This clears the default window background so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val imgIcon = dialog.findViewById<ImageView>(R.id.imgIcon)
        val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        val txtMessage = dialog.findViewById<TextView>(R.id.txtMessage)
        val btnOk = dialog.findViewById<Button>(R.id.btnOk)

        txtTitle.text = title
        txtMessage.text = message
        btnOk.text = getString(R.string.btn_ok)

        when (type) {
            "success" -> {
                imgIcon.setImageResource(R.drawable.vec_icon_green_tick)
                txtTitle.setTextColor(getColor(R.color.successGreen))
            }

            "error" -> {
                imgIcon.setImageResource(R.drawable.ic_error)
                txtTitle.setTextColor(getColor(R.color.errorRed))
            }

            "internet" -> {
                imgIcon.setImageResource(R.drawable.baseline_wifi_off_24)
                txtTitle.setTextColor(getColor(R.color.wifi))
            }

            "warning" -> {
                imgIcon.setImageResource(R.drawable.ic_warning)
                txtTitle.setTextColor(getColor(R.color.warningYellow))
            }
        }


        btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
