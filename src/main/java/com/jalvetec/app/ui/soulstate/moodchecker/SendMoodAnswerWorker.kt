/*
 * Background job that sends mood answers handed over as a JSON string in its input data. The
 * string is parsed with Gson into RequestMoodAnswers, sent through SoulStateDataRepository, and
 * the response is mapped with toNetworkResponse, where ApiSuccess ends in success and Failure in
 * retry. A missing input string fails the work for good, while parse errors and thrown send or
 * mapping errors lead to a retry, and each outcome is logged under the SOCIAL tag.
 */
package com.jalvetec.app.ui.soulstate.moodchecker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.coroutineScope
import unnamed.ApiSuccess
import unnamed.Failure
import unnamed.Logger4
import unnamed.SoulStateDataRepository
import unnamed.RequestMoodAnswers
import unnamed.appComponent
import unnamed.toNetworkResponse

class SendMoodAnswerWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private val moodRepository: SoulStateDataRepository by lazy {
        context.appComponent.componentProvider().soulStateComponent().repository()
    }

    private val gson: Gson by lazy {
        context.appComponent.gson()
    }

    override suspend fun doWork(): Result = coroutineScope {
        // Enqueuers must store the serialized answers under _EXTRA_REQUEST_MOOD_ANSWERS; without
        // it there is nothing to resend.
        val moodAnswerString = inputData.getString(_EXTRA_REQUEST_MOOD_ANSWERS)
        moodAnswerString ?: return@coroutineScope Result.failure().also {
            Logger4.tag("SOCIAL").log("SendMoodAnswerWorker: Failure")
        }

        val moodAnswer: RequestMoodAnswers = try {
            Logger4.tag("SOCIAL").log("SendMoodAnswerWorker: Start")
            // The anonymous TypeToken subclass keeps the full target type for Gson.
            val moodAnswersType = object: TypeToken<RequestMoodAnswers>() {}.type
            gson.fromJson(moodAnswerString, moodAnswersType)
        } catch (throwable: Throwable) {
            // A string that fails to parse is retried rather than failed.
            return@coroutineScope Result.retry().also {
                Logger4.tag("SOCIAL").log("SendMoodAnswerWorker: Retry")
            }
        }

        val response = try {
            moodRepository.sendMoodAnswers(moodAnswer)
        } catch (throwable: Throwable) {
            return@coroutineScope Result.retry().also {
                Logger4.tag("SOCIAL").log("SendMoodAnswerWorker: Retry")
            }
        }

        try {
            when (response.toNetworkResponse()) {
                is ApiSuccess<*> -> Result.success().also {
                    Logger4.tag("SOCIAL").log("SendMoodAnswerWorker: Success")
                }
                is Failure -> Result.retry().also {
                    Logger4.tag("SOCIAL").log("SendMoodAnswerWorker: Retry")
                }
            }
        } catch (throwable: Throwable) {
            Result.retry().also {
                Logger4.tag("SOCIAL").log("SendMoodAnswerWorker: Retry")
            }
        } ?: Result.failure().also {
            Logger4.tag("SOCIAL").log("SendMoodAnswerWorker: Failure")
        }
    }

    companion object {
        /**
         * Key read by doWork; the code that enqueues this worker must use the same key.
         */
        const val _EXTRA_REQUEST_MOOD_ANSWERS = "_extra_request_mood_answers"
    }
}
