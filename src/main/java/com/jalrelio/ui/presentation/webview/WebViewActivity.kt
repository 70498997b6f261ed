/*
 * Opens a page whose address and title resource id come as intent extras written by newIntent.
 * onCreate reads them once, binds the toolbar, attaches a client that tracks page loads, and then
 * starts the load.
 */
package com.jalrelio.ui.presentation.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.jalrelio.R
import com.jalrelio.databinding.ActivityWebViewBinding
import com.jalrelio.ui.common.BaseActivity

/**
 * Shows one web page (privacy policy, terms of service) under a toolbar with its title.
 */
class WebViewActivity : BaseActivity() {

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"

        /**
         * The title is a string resource id, not text, because onCreate hands it to setText(Int).
         */
        fun newIntent(context: Context, url: String, @StringRes title: Int): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
    }

    /**
     * Assigned in onCreate before the client is attached, so the callbacks below always find it
     * set.
     */
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // Without the extra, the toolbar falls back to the app name.
        binding.toolbar.toolbarTitle.setText(intent.getIntExtra(EXTRA_TITLE, R.string.app_name))
        binding.toolbar.ivBack.setOnClickListener { finish() }

        // The progress bar shows while a page loads; links open inside this view.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        // A missing URL extra is passed on as an empty string rather than null.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }
}
