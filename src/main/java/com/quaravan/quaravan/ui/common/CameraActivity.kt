package com.quaravan.quaravan.ui.common

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.otaliastudios.cameraview.controls.Audio
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.databinding.ActivityCameraBinding
import dialog.PhotoCaptureCallback
import java.io.File

/**
 * Takes one photo. The shutter writes it to cache/imageCache/<ms>.jpg (PhotoCaptureCallback); the
 * photo is then shown with retake and confirm. Confirm returns RESULT_OK with the path in
 * "returnData".
 */
class CameraActivity : BaseActivity(), View.OnClickListener {

    companion object {
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, CameraActivity::class.java), requestCode)
        }
    }

    val binding by lazy { ActivityCameraBinding.inflate(layoutInflater) }

    /** The photo on show, waiting for confirm or retake. */
    var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Photos only: with its default audio on, CameraView would need RECORD_AUDIO to open.
        binding.cameraView.audio = Audio.OFF
        // The camera opens and closes with this screen's lifecycle.
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.addCameraListener(PhotoCaptureCallback(this))
        binding.ivBack.setOnClickListener(this)
        binding.ivCapture.setOnClickListener(this)
        binding.ivSwitchCamera.setOnClickListener(this)
        binding.tvRecapture.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        showPreview()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> finish()
            binding.ivCapture -> binding.cameraView.takePicture()
            binding.ivSwitchCamera -> binding.cameraView.toggleFacing()
            binding.tvRecapture -> {
                photoFile?.delete()
                photoFile = null
                showPreview()
            }
            binding.tvConfirm -> photoFile?.let {
                setResult(RESULT_OK, Intent().putExtra("returnData", it.absolutePath))
                finish()
            }
        }
    }

    /** The photo was written (null when that failed). */
    fun onPictureSaved(file: File?) {
        // A failed write leaves the preview on, for another try.
        if (file == null) {
            return
        }
        photoFile = file
        binding.ivResult.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        binding.layoutResult.visibility = View.VISIBLE
        binding.layoutControl.visibility = View.GONE
    }

    private fun showPreview() {
        binding.ivResult.setImageDrawable(null)
        binding.layoutResult.visibility = View.GONE
        binding.layoutControl.visibility = View.VISIBLE
    }
}
