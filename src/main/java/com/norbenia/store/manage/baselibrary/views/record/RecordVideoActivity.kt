/*
 * Hosts a camera view set up for recording, hands the recorded video's path back to the calling
 * activity and closes. initParams configures the save folder, features, quality and hint. initData
 * then wires the error, result and back-button listeners through initListener.
 */
package com.norbenia.store.manage.baselibrary.views.record

import android.content.Intent
import android.graphics.Bitmap
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.databinding.ActivityRecordVideoBinding
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.PathUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme

class RecordVideoActivity : BaseActivity<ActivityRecordVideoBinding>() {
    override fun initParams() {
        binding.jCameraView.setSaveVideoPath(PathUtils(context).getMoviesDirPath())
        binding.jCameraView.setFeatures(258)// 只录制
        binding.jCameraView.setMediaQuality(1600 * 1000)//视频质量,分辨率大小
        binding.jCameraView.setTip(resources.getString(R.string.longPressToShoot))//提示tip
    }

    override fun initPresenter() {

    }

    override fun initViews() {

    }

    override fun initData() {
       initListener()
    }

    override fun initListener() {
        // Camera-open and audio-permission failures are only logged, and the activity stays open.
        binding.jCameraView.setErrorLisenter(object : ErrorListener {
            override fun onError() {
                DebugLog.instance.logLong("open camera error")
            }

            override fun AudioPermissionError() {
                DebugLog.instance.logLong("AudioPermissionError")
            }
        })


        binding.jCameraView.setJCameraLisenter(object : JCameraListener {
            // The caller gets the path in the videoUrl extra under result code 10010 and must
            // check for that code. A null url is passed on as it is.
            override fun recordSuccess(url: String?, firstFrame: Bitmap?) {
                val intent = Intent()// 创建Intent对象
                intent.putExtra("videoUrl", url) // 数据存入Intent
                setResult(10010, intent)
                finish()
            }

            // A captured photo produces no result and does not close the screen.
            override fun captureSuccess(bitmap: Bitmap?) {

            }
        })

        // Closing here sets no result, so the caller receives the activity's default canceled
        // result.
        binding.jCameraView.setLeftClickListener { finishActivity(this) }
    }
    private fun finishActivity(activity: RecordVideoActivity){
        activity.finish()
    }

    override fun getStartTheme(): AppTheme {
        return appTheme
    }

    override fun applyTheme(appTheme: AppTheme) {

    }

}
