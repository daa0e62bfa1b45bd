/*
 * Runs the forgot-password screen. On Proceed, the screen copies the typed email into
 * ForgotPasswordViewModel and asks it to validate. The view model then publishes either a string
 * resource for an error or a success flag, and the activity shows each as a toast. All observers
 * are tied to this activity's lifecycle, and the view model outlives recreation.
 */
package com.cyrobex.transporteracknowledgment.screens.forgot_password

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.cyrobex.transporteracknowledgment.R
import com.cyrobex.transporteracknowledgment.databinding.ActivityForgotPasswordBinding
import com.cyrobex.transporteracknowledgment.screens.login.LoginActivity

class ForgotPasswordActivity : AppCompatActivity() {

    private lateinit var binding: ActivityForgotPasswordBinding

    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Refills the field from the retained view model, for example after rotation. It also
        // fires right after the click handler sets the value.
        viewModel.email.observe(this, Observer {
            binding.editTextEmail.setText(it)
        })

        //Pass the entered email to the view model and validate it
        binding.buttonProceedForgotPassword.setOnClickListener {
            // This must be set before onProceedClick, because validation reads email.value and not
            // the view.
            viewModel.email.value = binding.editTextEmail.text.toString()
            viewModel.onProceedClick()
        }

        //Show validation error message
        viewModel.validationMessage.observe(this, Observer { messageResId->
            messageResId?.let {
                // A null resource id means validation passed, so no error toast is shown.
                Toast.makeText(this, getString(it), Toast.LENGTH_SHORT).show()
            }
        })

        //Success message when the entered email is valid
        viewModel.proceedSuccess.observe(this, Observer { success ->
            if (success == true) {
                Toast.makeText(this, getString(R.string.success_password_recovery), Toast.LENGTH_SHORT).show()

            }
        })

        //Navigate back to the login screen
        binding.textBackToLogin.setOnClickListener {
            navigateToLoginScreen()
        }
    }

    private fun navigateToLoginScreen() {
        val intent= Intent(this, LoginActivity::class.java)
        startActivity(intent)
        // Finishing removes this screen, so Back from the login screen does not return here.
        finish()
    }
}
