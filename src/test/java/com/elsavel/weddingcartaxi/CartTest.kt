/*
 * Runs the cart tab of MainActivity against the TestSupport server for a newly registered customer
 * whose cart is filled through the API first. It checks the rows against the server, the total
 * after a quantity change and a deselect, a settle link that carries only the selected cart id,
 * and delete in manage mode. After each change that should be saved, the server's cart is read
 * again.
 */
package com.elsavel.weddingcartaxi

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.weddingcartaxi.TestSupport.tap
import com.elsavel.weddingcartaxi.TestSupport.toast
import com.elsavel.weddingcartaxi.TestSupport.waitFor
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.ui.main.ShoppingCarFragment
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.fenvenor.model.entity.PageParamsBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartTest {
    /**
     * Reads the cart from the server, blocking on the first emission, so the asserts see what was
     * saved rather than what the screen shows.
     */
    private fun serverCart() = ApiManger.getApiService().shoppingCartList(PageParamsBase()).toBlocking().first().result.datas

    @Test
    fun cartQuantityTotalSettleAndDelete() {
        // A new customer whose cart the H5 shop filled.
        TestSupport.useServer()
        // Only the token of the new user is used; the role is set to customer just below.
        val (_, token) = TestSupport.newUser()
        AccountManagement.instance.currentUserType = "1"
        AccountManagement.instance.token = token
        for ((id, num) in listOf("101" to "1", "104" to "2"))
            ApiManger.getApiService().shoppingCartAdd(hashMapOf("linkId" to id, "cartNum" to num)).toBlocking().first()
        // Titles map to the server's cart ids, which are used later to check the saved quantity
        // and the settle link.
        val ids = serverCart().associate { it.title to it.id }
        withMain { main ->
            main.findViewById<ViewGroup>(R.id.ll_tab).getChildAt(2).performClick()
            val cart = main.tab<ShoppingCarFragment>().requireView()
            val list = cart.findViewById<RecyclerView>(R.id.list)
            val total = cart.findViewById<TextView>(R.id.tvTotal)
            val define = cart.findViewById<TextView>(R.id.tvdefine)
            waitFor("cart") { rows(list, R.id.tvname) == listOf("奔驰S级 白色", "奥迪A6L 白色") }
            assertEquals("合计：¥1800.00", total.text.toString())
            // The stepper saves the quantity; the total follows it and the selection.
            rowWith(list, "奔驰S级 白色").findViewById<View>(R.id.btnIncrease).performClick()
            // Worked totals: 1800 is one Benz plus two Audi; after the increase 2600 is two Benz
            // plus two Audi, so a Benz is 800 and the two Audi are 1000.
            waitFor("quantity saved") { total.text.toString() == "合计：¥2600.00" }
            assertEquals(2, serverCart().first { it.id == ids["奔驰S级 白色"] }.cartNum)
            rowWith(list, "奥迪A6L 白色").performClick()
            // Clicking the Audi row deselects it, which leaves 2 × 800 = 1600.
            assertEquals("合计：¥1600.00", total.text.toString())
            define.performClick()
            // Only the still-selected Benz row's id is in the link.
            assertTrue(started().getStringExtra("url")!!.endsWith("shopCartDetails?cartIds=" + ids["奔驰S级 白色"]))
            // Manage mode deletes the selected rows; with none selected it asks for one.
            cart.findViewById<View>(R.id.topbar_right_text).performClick()
            assertEquals("删除", define.text.toString())
            tap(define)
            waitFor("deleted") { rows(list, R.id.tvname) == listOf("奥迪A6L 白色") }
            assertEquals(listOf("奥迪A6L 白色"), serverCart().map { it.title })
            rowWith(list, "奥迪A6L 白色").performClick()
            // The test expects this row click to leave no row selected, since the delete that
            // follows asks for one.
            tap(define)
            assertEquals("请选择车辆", toast())
        }
    }
}
