/*
 * Shows the user's ask-a-question chat history. On create it reads the passed count and page name,
 * attaches click handlers and a LiveData observer, then asks the view model for page 1 with up to
 * 1000 items. Each history result sets the empty state, notification badge, button text and
 * credits label. It then walks the items to give day headers and the seconds left until an
 * expected answer, and builds a new adapter. Item taps and the credits label open other screens
 * through one result launcher, and an OK result reloads the history.
 */
package com.talledor.askquestion.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.askquestion.adapter.AskQuestionChatListAdapter
import com.talledor.askquestion.listener.IAskQuestionsListener
import com.talledor.askquestion.model.AskQuestionsChatListModel
import com.talledor.askquestion.viewmodel.AskQuestionViewmodel
import com.talledor.databinding.ActivityAskQuestionsChatHistoryBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.listener.IClickListener
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class AskQuestionsChatHistory: BaseActivity(), IClickListener, IAskQuestionsListener {
    private lateinit var binding : ActivityAskQuestionsChatHistoryBinding
    @get:Inject
    val viewModel : AskQuestionViewmodel by lazy {
        ViewModelProvider(this).get(AskQuestionViewmodel::class.java)
    }
    /**
     * limit and currentPage are sent as request parameters by getData. currentPage is never
     * changed in this class, so every request asks for page 1.
     */
    private val limit = 1000
    private var currentPage = 1
    /**
     * Parses answerExpectTime and currentTime. Text that does not match this pattern makes parse
     * throw, and the observer's catch then drops the rest of that update.
     */
    private val originalFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * count is the notification count passed in as COUNT, and currentDotCount is the latest one
     * from the server. The back and button handlers compare them as strings.
     */
    var count=""
    var currentDotCount=""
    var pageName=""
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityAskQuestionsChatHistoryBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Missing extras become empty strings, so the later string comparison never sees null.
            count = intent.getStringExtra("COUNT")?:""
            pageName = intent.getStringExtra("PageName")?:""
            event("askaquestion_history")
            CIOScreenView("askaquestion_history")
            // updateUi runs before getData so the listener and observer are attached before the
            // request is sent.
            updateUi()
            getData()
        }catch (e:Exception){
            Timber.e(e)
        }
    }

    /**
     * This is registered as a property initializer, before the activity starts, as the Activity
     * Result API requires. Both the details screen and the purchase screen return through it, and
     * RESULT_OK reloads the history.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        println(":// startForResult "+result.resultCode)
        if (result.resultCode == RESULT_OK) {
          getData()
        }
    }


    private fun updateUi() {
        try {
            viewModel.setListener(this)
            binding.imageBack.setOnClickListener {
                println(":// currentDotCount " + currentDotCount)
                println(":// currentDotCount " + count)
                // For example, if the screen opened with COUNT "3" and the server now reports "0",
                // the caller gets RESULT_OK. When the counts are equal, no result is set, so the
                // caller receives the default RESULT_CANCELED.
                if(currentDotCount!=count){
                    setResult(RESULT_OK)
                    finish()
               }else{
                    finish()
                }
            }

            binding.tvGotit.setOnClickListener {
                println(":// currentDotCount " + currentDotCount)
                println(":// currentDotCount " + count)
                if(currentDotCount!=count){
                    setResult(RESULT_OK)
                    finish()
                }else{
                    finish()
                }
            }
            binding.rvChatList.setHasFixedSize(true)
            val linearLayoutManager =LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
            binding.rvChatList.layoutManager= linearLayoutManager

            viewModel.chatHistory.observe(this){
                try{
                    if(it.details.items.size>0){
                        binding.llEmptyNotificatoin.gone()
                        binding.rvChatList.visible()
                    }else{
                        binding.llEmptyNotificatoin.visible()
                        binding.rvChatList.gone()
                     }
                    // toInt throws on a non-numeric count, which the catch below absorbs, and the
                    // list is then not rebuilt for that update.
                    if(it.details.notificationCount.toInt()>0){
                        binding.txtNotificationCount.visible()
                        binding.txtNotificationCount.text=it.details.notificationCount
                    }else{
                        binding.txtNotificationCount.gone()
                    }

                    currentDotCount=it.details.notificationCount

                    if(it.details.items.size>0){
                        binding.tvGotit.text=getString(R.string.str_aq_new_questino)
                    }else{
                        binding.tvGotit.text=getString(R.string.str_aq_questino)
                    }

                    binding.txtProfileCount.text=it.details.remainingPDF +" Credits"
                    // The click listener is replaced on each emission, so the last pageName is
                    // always the one sent.
                    binding.txtProfileCount.setOnClickListener(View.OnClickListener {
                        val intent = Intent(this, AskQuestionPurchaseActivity::class.java)
                            .putExtra("PageName",pageName)
                            .putExtra("SubPageName","ASKAQUESTION_CHATHISTORY")
                            .putExtra("ButtonType","CREDIT_BUTTON")
                            .putExtra("CategoryType","")
                        startForResult.launch(intent)
                    })

                    binding.llCotentLayer.visible()
                    binding.rvChatList.visible()

                    // collationDate starts at now and moves back one day after today's label is
                    // formatted. Items are formatted with the same pattern and locale, so the
                    // strings compare equal for the same day.
                    var collationDate = Calendar.getInstance()
                    var identifiedDate = Calendar.getInstance()
                    val currentDate = SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode)).format(collationDate.time);
                    collationDate.add(Calendar.DATE, -1);
                    val yesterdayDate = SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode)).format(collationDate.time);

                    var tempIdentifiedDate=""

                    // Only the first item of each day gets a date header
                    var dateLists= ArrayList<AskQuestionsChatListModel.DetailsModel.Item>()
                    for((index, item) in it.details.items.withIndex()){
                        // Only the yyyy-MM-dd start of questionPostTime is parsed.
                        // DateFormat.parse(String) ignores any trailing time text.
                        val newDate = SimpleDateFormat("yyyy-MM-dd", Locale(prefs.selectlanguagecode)).parse(item.questionPostTime);
                        identifiedDate.time = newDate
                        val currentIdentifiedDate = SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode)).format(identifiedDate.time);
                       // For example, items dated today, today, yesterday and an older day get the
                       // headers "Today", none, "Yesterday" and that day's formatted date. An item
                       // with no header keeps whatever dateHeader it already had.
                       if(index==0){
                           println(":// loop date = " + currentDate)
                           println(":// loop date = " + newDate)
                           println(":// loop date = " + currentIdentifiedDate)
                           println(":// loop date = " + yesterdayDate)
                            if(currentDate==currentIdentifiedDate){
                                item.dateHeader="Today"
                             }else if(yesterdayDate==currentIdentifiedDate){
                                item.dateHeader="Yesterday"
                             }else{
                                item.dateHeader=currentIdentifiedDate
                             }
                            tempIdentifiedDate=currentIdentifiedDate

                        }else if(tempIdentifiedDate!=currentIdentifiedDate){
                            if(currentDate==currentIdentifiedDate){
                            item.dateHeader="Today"
                            }else if(yesterdayDate==currentIdentifiedDate){
                                item.dateHeader="Yesterday"
                            }else{
                                item.dateHeader=currentIdentifiedDate
                            }
                            tempIdentifiedDate=currentIdentifiedDate
                        }
                        // If the answer is expected at 10:05:00 and the current time is 10:00:00
                        // on the same day, the difference is 300000 ms, which gives 300. Expected
                        // times already past give negative values.
                        if (item.answerExpectTime == null || item.answerExpectTime!!.isEmpty() || item.currentTime == null || item.currentTime!!.isEmpty()){
                            item.remainingSec = 0
                        }else{
                            val mStartDate = originalFormat.parse(item.answerExpectTime)
                            val mEndDate= originalFormat.parse(item.currentTime)
                            val mDifference = mStartDate.time - mEndDate.time
                            item.remainingSec =  (mDifference / 1000)
                         }
                        dateLists.add(item)
                    }
                    // A new adapter is built on every emission from the list gathered above, with
                    // this activity receiving item clicks.
                    binding.rvChatList.adapter= AskQuestionChatListAdapter(dateLists,this)
                }catch (e:Exception){
                    Timber.e(e)
                }
            }
         }catch (e:Exception){
            Timber.e(e)
        }
    }

    /**
     * The result arrives later through viewModel.chatHistory, not as a return value.
     */
    private fun getData() {
        var map= HashMap<String,String>()
        map["Limit"]=""+limit
        map["Page"]=""+currentPage
        map["PushId"]=prefs.lastPushId
        viewModel.getChatHistory(map)
    }


    /**
     * getData runs right after the launch as well, so the history reloads now and again if the
     * details screen returns RESULT_OK.
     */
    override fun itemClick(_id: String) {
        val intent = Intent(this, AskQuestionQuestionDetailsActivity::class.java)
            .putExtra("Q_ID",_id)
            .putExtra("PageName",pageName)
        startForResult.launch(intent)
        getData()
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    override fun noInternet(isNetAvl: Boolean) {
    }

    /**
     * These view model callbacks show and hide the progress HUD around each request. The failure
     * message is not shown.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    override fun onShowToast(message: String) {
      
    }

    override fun itemClick(obj: Any?) {
    }


}
