/*
 * Shows a student's year-report stages from the activity-scoped view model: the first stage fills
 * a highlighted header card, and every later stage becomes a row in the inner RecyclerView
 * adapter. initData attaches the adapter, observes the stage list and sets the shared loading
 * state to empty or success before rendering. The header and each row send taps to openYearReport
 * and colour themselves through applyStageColor. applyStageColor tells the header from a row by
 * comparing view instances, since both layouts use the same ids. The child id stored in UserPrefs
 * is turned into an int, with -1 when it is empty.
 */
package app.report.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.advert.LoadingState
import app.common.BaseFragment
import app.common.ImageLoader
import app.common.UserPrefs
import app.ext.setIntervalClickListener
import app.time.dpToPxInt
import app.time.newIntent
import miveria.StudentGradStageListQuery
import com.welvenex.parent.R
import com.welvenex.parent.ui.report.YearReportDetailActivity

class YearReportFragment : BaseFragment() {

    /**
     * activityViewModels scopes this view model to the host activity, so the stages and loading
     * state are shared with anything else in that activity that uses the same model.
     */
    private val viewModel: YearReportViewModel by activityViewModels()
    /**
     * Lazy, so the dialog is only built on the first share tap and then reused for later taps.
     */
    private val shareDialog: YearReportShareDialog by lazy { YearReportShareDialog() }
    private val stageAdapter = StageAdapter()


    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_year_report, container, false)
    }
    override fun initListener() {
        super.initListener()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val rvStages = requireView().findViewById<RecyclerView>(R.id.rvYear)
        rvStages.adapter = stageAdapter
        viewModel.stages.observe(this) {data ->
            if (data.isNullOrEmpty()) {
                viewModel.state.value = LoadingState.EMPTY_DATA
                requireView().findViewById<ConstraintLayout>(R.id.clNew).visibility = View.GONE
            } else {
                viewModel.state.value = LoadingState.LOADING_SUCCESS
                requireView().findViewById<ConstraintLayout>(R.id.clNew).visibility = View.VISIBLE
                showStages(data)
            }
        }
    }

    private fun showStages(stages: List<StudentGradStageListQuery.Stage_list>) {
        // The observer only calls this with a non-empty list, so first() has an element to return.
        val latest = stages.first()
        //Delay 50 milliseconds before showing the latest stage.
        requireView().findViewById<ConstraintLayout>(R.id.clLasted).postDelayed({
            showStage(latest)
        },50)
        // Everything after the first stage goes to the list. For example, 3 stages put index 0 in
        // the header and indices 1 and 2 in the adapter. A single stage gives an empty list, which
        // hides llYearContent.
        val others = stages.subList(1, stages.size)
        val llYearContent = requireView().findViewById<LinearLayout>(R.id.llYearContent)
        llYearContent.visibility = if (others.isEmpty()) View.GONE else View.VISIBLE
        stageAdapter.setStages(others)
    }

    private fun showStage(stage: StudentGradStageListQuery.Stage_list) {
        val enterLayout = requireView().findViewById<LinearLayout>(R.id.llEnter)
        enterLayout.setIntervalClickListener {
            // A stage with no class id still opens the report, using -1.
            openYearReport(stage.cos_class_id() ?: -1)
        }
        val shareImage = requireView().findViewById<ImageView>(R.id.ivShare)
        shareImage.setIntervalClickListener {
            // The dialog gets the child id parsed as an int (-1 when unset) and the stage's class
            // id, which may be null.
            shareDialog.showFromFragment(
                this,
                if (TextUtils.isEmpty(UserPrefs.childId)) -1 else Integer.parseInt(UserPrefs.childId),
                stage.cos_class_id()
            )
        }
        val latestImage = requireView().findViewById<ImageView>(R.id.ivLatest)
        ImageLoader.with(this).load(stage.bg_img())
            .placeholder(R.mipmap.pic_report_bg)
            .error(R.mipmap.pic_report_bg)
            .into(latestImage)
        requireView().findViewById<TextView>(R.id.tvClassName).text = stage.class_name()
        // A missing colour becomes white. White passes applyStageColor's format check, so it is
        // used as is.
        applyStageColor(stage.stage_color() ?: "#FFFFFF", enterLayout, shareImage)
    }

    inner class StageAdapter : RecyclerView.Adapter<StageAdapter.StageViewHolder>() {

        /**
         * Stays null until the first setStages call, and getItemCount reports 0 while it is null.
         */
        private var stages: List<StudentGradStageListQuery.Stage_list>? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setStages(stages: List<StudentGradStageListQuery.Stage_list>?) {
            this.stages = stages
            // Rebinds every visible row after a full list replacement.
            notifyDataSetChanged()
        }

        inner class StageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The row layout reuses the header's ids, so rows and header share the colouring and
             * click code.
             */
            val enterLayout = itemView.findViewById<View>(R.id.llEnter)
            val classNameView = itemView.findViewById<TextView>(R.id.tvClassName)
            val latestImage = itemView.findViewById<ImageView>(R.id.ivLatest)
            val shareImage = itemView.findViewById<ImageView>(R.id.ivShare)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageViewHolder {
            val layout = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_year_report,
                parent,
                false
            )
            return StageViewHolder(layout)
        }

        override fun onBindViewHolder(holder: StageViewHolder, position: Int) {
            val stage = stages?.get(position)
            holder.enterLayout.setIntervalClickListener {
                openYearReport(stage?.cos_class_id() ?: -1)
            }
            ImageLoader.with(this@YearReportFragment).load(stage?.bg_img())
                .placeholder(R.mipmap.pic_report_bg)
                .error(R.mipmap.pic_report_bg)
                .into(holder.latestImage)
            holder.classNameView.text = stage?.class_name()
            // Uses the same white default as the header card.
            applyStageColor(stage?.stage_color() ?: "#FFFFFF", holder.enterLayout, holder.shareImage)
        }

        override fun getItemCount(): Int = stages?.size ?: 0
    }

    private fun applyStageColor(stagesColor: String, enterLayout: View, shareImage: ImageView) {
        // A value is accepted only if it starts with # and has at least 7 characters. For example,
        // "#ABC" falls back to #7CA7FB, while "#FF0000" is used directly.
        val colorString =
            if (!stagesColor.startsWith("#") || stagesColor.length < 7) {
                "#7CA7FB"
            } else {
                stagesColor
            }
        val gradientDrawable = createRoundedBackground(Color.parseColor(colorString), 16.dpToPxInt().toFloat())
        // Identity, not id, picks the card. If enterLayout is the very instance found from the
        // fragment root, the header clLasted is tinted. Any other instance is treated as a row,
        // and its item root is tinted.
        val card = if (enterLayout === requireView().findViewById<View>(R.id.llEnter)) {
            requireView().findViewById<ConstraintLayout>(R.id.clLasted)
        } else {
            rowCardOf(enterLayout)
        }
        card.background = gradientDrawable
        // The card corners use 16dp and the enter button uses 18dp. The share icon is tinted with
        // SRC_ATOP so it takes on the stage colour.
        enterLayout.background = createRoundedBackground(Color.parseColor(colorString), 18.dpToPxInt().toFloat())
        shareImage.setColorFilter(Color.parseColor(colorString), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Climbs parents until the next one is a RecyclerView or not a View, and returns the item root
     * directly under the list. With no RecyclerView ancestor, it returns the topmost View
     * ancestor.
     */
    private fun rowCardOf(view: View): View {
        var card = view
        while (true) {
            val parent = card.parent as? View ?: break
            if (parent is RecyclerView) break
            card = parent
        }
        return card
    }

    private fun createRoundedBackground(color: Int, radius: Float): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            // Each corner takes an x and y radius, so all four corners are rounded equally.
            cornerRadii = floatArrayOf(
                radius, radius, // top left
                radius, radius, // top right
                radius, radius, // bottom right
                radius, radius  // bottom left
            )
        }
    }

    private fun openYearReport(classCosId: Int)  {
        // Starts the detail screen with the child id (-1 when unset) as student_id and the given
        // class id as class_cos_id.
        startActivity(
            newIntent(
                activity,
                YearReportDetailActivity::class.java,
                "student_id" to if (TextUtils.isEmpty(UserPrefs.childId)) -1 else Integer.parseInt(
                    UserPrefs.childId
                ),
                "class_cos_id" to classCosId
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
