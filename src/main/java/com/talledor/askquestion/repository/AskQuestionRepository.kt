/*
 * Thin suspend wrappers over the shared CoroutineApi service for the ask-question feature. Each
 * method takes the caller's parameter map and runs it through a CoroutineApi helper that builds
 * the full request parameters. It then calls the matching endpoint and returns the raw Retrofit
 * Response, so callers must check success and body themselves. No state is kept, and nothing here
 * catches network exceptions, so they reach the calling coroutine.
 */
package com.talledor.askquestion.repository

import com.talledor.askquestion.model.AqLikedModel
import com.talledor.askquestion.model.AskQuestionsChatListModel
import com.talledor.askquestion.model.AskQuetionsLandingModel
import com.talledor.askquestion.model.GetQuestionsModel
import com.talledor.askquestion.model.QuestionDetailsModel
import com.talledor.askquestion.model.StoreQuestionModel
import com.talledor.retrofit.CoroutineApi

import java.util.HashMap

import javax.inject.Inject

import retrofit2.Response

class AskQuestionRepository @Inject constructor() {

    suspend fun getAskQuestions(map: Map<String, String?>): Response<GetQuestionsModel> = CoroutineApi.invoke().getAskQuestions(CoroutineApi.defaultParams(map))
    /**
     * Only this call uses the without-location parameter helper; every other method here uses
     * defaultParams.
     */
    suspend fun storeQuestions(map: Map<String, String?>): Response<StoreQuestionModel> = CoroutineApi.invoke().storeQuestions(CoroutineApi.defaultParamsWithoutLocation(map))
    suspend fun getChatHistory(map: Map<String, String?>): Response<AskQuestionsChatListModel> = CoroutineApi.invoke().getChatHistory(CoroutineApi.defaultParams(map))
    suspend fun chatDetails(map: Map<String, String?>): Response<QuestionDetailsModel> = CoroutineApi.invoke().chatDetails(CoroutineApi.defaultParams(map))
    suspend fun setLike(map: Map<String, String?>): Response<AqLikedModel> = CoroutineApi.invoke().setLike(CoroutineApi.defaultParams(map))
    suspend fun askQuestionLog(map: Map<String, String?>): Response<AqLikedModel> = CoroutineApi.invoke().askQuestionLog(CoroutineApi.defaultParams(map))
    suspend fun askquestionLanding(map: Map<String, String?>): Response<AskQuetionsLandingModel> = CoroutineApi.invoke().askquestionLanding(CoroutineApi.defaultParams(map))

}
