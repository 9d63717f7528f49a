/*
 * Checks the rules of shared widgets and helpers on a bare host activity. AmountView keeps its
 * amount between 1 and the storage limit and reports each change. SelectTimeDialog hands back its
 * tag with the picked date, or nothing when it is closed. TabSwitchButton keeps one button
 * selected. The Glide helpers leave the shared option objects unchanged. PageDataSource sets its
 * page and more flag from each answer and rolls back failed pages.
 */
package com.fenvenor

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.fenvenor.base.refreshview.data.IDataSource
import com.fenvenor.ext.imgOptions
import com.fenvenor.ext.loadAvatar
import com.fenvenor.ext.loadAvatarCircle
import com.fenvenor.ext.loadCircleImageNotCache
import com.fenvenor.ext.loadVideo
import com.fenvenor.ext.userOptions
import com.fenvenor.base.refreshview.impl.PageDataSource
import com.fenvenor.model.entity.PageInfoBase
import com.fenvenor.model.entity.PageParamsBase
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.SelectTimeDialog
import com.fenvenor.widget.AmountView
import com.fenvenor.widget.TabSwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rx.Observable

@RunWith(RobolectricTestRunner::class)
class WidgetRuleTest {
    /**
     * Built on first use within each test; JUnit makes a new test instance for each test, so each
     * test gets its own host.
     */
    private val host: AppCompatActivity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Test
    fun amountStepsWithinBoundsAndTellsListener() {
        val v = AmountView(host).apply { setGoods_storage(2) }
        host.setContentView(v)
        val heard = mutableListOf<Int>()
        v.setOnAmountChangeListener { _, n -> heard += n }
        val amount = v.findViewById<EditText>(R.id.etAmount)
        val steps = listOf(R.id.btnDecrease, R.id.btnIncrease, R.id.btnIncrease, R.id.btnDecrease).map {
            v.findViewById<View>(it).performClick()
            amount.text.toString() + "/" + heard.last()
        }
        // Storage 2 caps the amount: decrease gives 1, increase gives 2, a second increase stays
        // at 2 and decrease returns to 1, and the listener hears each value.
        assertEquals(listOf("1/1", "2/2", "2/2", "1/1"), steps)
        amount.setText("5")
        // A typed 5 is pulled back to the storage limit of 2, and the listener hears 2.
        assertEquals("2/2", amount.text.toString() + "/" + heard.last())
    }

    @Test
    fun datePickerHandsBackTagAndDate() {
        val d = SelectTimeDialog(host)
        var got: String? = null
        d.block = { tag, time -> got = "$tag $time" }
        d.show("wedding")
        // The month argument is zero-based, so 2 comes back as 03 in the yyyy-MM-dd text.
        d.datePicker.updateDate(2027, 2, 5)
        d.tvDetermine.performClick()
        assertEquals("wedding 2027-03-05", got)
        assertFalse(d.dialog!!.isShowing)
        got = null
        d.show("other")
        // Closing with the delete icon hides the dialog without calling block.
        d.ivDelete.performClick()
        assertFalse(d.dialog!!.isShowing)
        assertNull(got)
    }

    @Test
    fun tabSwitchSelectsClickedButtonAlone() {
        val t = TabSwitchButton(host, Robolectric.buildAttributeSet().addAttribute(R.attr.tab_switch_text_color, "#333333").build())
        t.setBtnTexts(listOf<CharSequence>("单车", "套餐", "定制"))
        var picked = -1
        t.setItemClick { _, p -> picked = p }
        // Indexes of the children marked selected.
        fun selected() = (0 until t.childCount).filter { t.getChildAt(it).isSelected }
        assertEquals(listOf(0), selected())
        t.getChildAt(2).performClick()
        assertEquals(2, picked)
        assertEquals(listOf(2), selected())
        t.getChildAt(1).performClick()
        assertEquals(1, picked)
        assertEquals(listOf(1), selected())
        // Built in code without attributes, it still takes its buttons.
        assertEquals(2, TabSwitchButton(host).apply { setBtnTexts(listOf<CharSequence>("单车", "套餐")) }.childCount)
    }

    @Test
    fun imageLoadsLeaveTheSharedOptionsAsTheyWere() {
        val v = ImageView(host)
        v.loadAvatar("a.png", 8)
        v.loadCircleImageNotCache("b.png")
        v.loadAvatarCircle("c.png")
        v.loadVideo("d.mp4")
        // None of the four loads may leave a transformation, a memory-cache skip, another disk
        // strategy or a video frame on the shared userOptions and imgOptions.
        assertFalse(userOptions.isTransformationSet || userOptions.isSkipMemoryCacheSet)
        assertEquals(DiskCacheStrategy.AUTOMATIC, userOptions.diskCacheStrategy)
        assertEquals(-1L, imgOptions.options[VideoDecoder.TARGET_FRAME])
    }

    @Test
    fun pageSourceMoreRuleAndFailedPageRollsBack() {
        val answers = ArrayDeque<Observable<ResultBase<PageInfoBase<String>>>>()
        // Builds one answer with pageNumber set to current, totalRows set to pages and the given
        // rows; a code other than 200 makes it a failed answer carrying the message m followed by
        // the code.
        fun page(current: Int, pages: Int, vararg rows: String, code: Int = 200) = Observable.just(ResultBase<PageInfoBase<String>>().apply {
            this.code = code; msg = "m$code"
            result = PageInfoBase<String>().apply { pageNumber = current; totalRows = pages; datas = rows.toList() }
        })
        val src = object : PageDataSource<ResultBase<PageInfoBase<String>>, PageParamsBase>() {
            // Each fetch takes the next answer queued by load.
            override fun fetchData(loadType: Int, handler: IDataSource.IDataSourceResultHandler<ResultBase<PageInfoBase<String>>>?) = answers.removeFirst()
        }
        src.params = PageParamsBase()
        val log = mutableListOf<String>()
        val h = object : IDataSource.IDataSourceResultHandler<ResultBase<PageInfoBase<String>>> {
            override fun onResult(loadType: Int, data: ResultBase<PageInfoBase<String>>?, items: List<*>) { log += "$loadType $items" }
            override fun onError(loadType: Int, e: Throwable) { log += "$loadType ! ${e.message}" }
        }
        fun load(type: Int, o: Observable<ResultBase<PageInfoBase<String>>>): String {
            answers += o
            src.load(type, h)
            return "${log.last()} page=${src.params.page} more=${src.hasMore()}"
        }
        // Refresh with page 1 of totalRows 2 gives page 1 and more=true.
        assertEquals("1 [a] page=1 more=true", load(IDataSource.REFRESH, page(1, 2, "a")))
        // An error thrown on load-more goes to onError and page stays 1, so the same page is asked
        // for again next time.
        assertEquals("2 ! boom page=1 more=true", load(IDataSource.LOAD_MORE, Observable.error(RuntimeException("boom"))))
        assertEquals("2 ! m500 page=1 more=true", load(IDataSource.LOAD_MORE, page(2, 2, "b", code = 500)))
        // Page 2 of totalRows 2 advances page to 2 and ends more.
        assertEquals("2 [b] page=2 more=false", load(IDataSource.LOAD_MORE, page(2, 2, "b")))
        // A refresh that returns no rows resets page to 1 and turns more off, even though
        // totalRows is 3.
        assertEquals("1 [] page=1 more=false", load(IDataSource.REFRESH, page(1, 3)))
    }
}
