/*
 * One test checks that the order passed to `sortStudio` becomes the list order and rewrites each
 * studio's sort value as its index. It seeds three studios, reads them through StudioListViewModel
 * at activity scope, and reorders them.
 */
package com.dorratec.vega.studio

import androidx.lifecycle.ViewModelProvider
import com.dorratec.vega.AppTestRunner
import com.dorratec.vega.MainActivity
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Reordering studios: the order the sort screen saves is the list's order, each studio's sort its place. */
@RunWith(AppTestRunner::class)
class StudioSortTest {

    @Test
    fun savedOrderIsTheListOrder() {
        val store = StudioTests.graph().studioStore.get()
        val userKey = LightAccountRepository.getInstance().getUserKey()
        // Studios A, B and C start with sort 0.0, 1.0 and 2.0.
        runBlocking { listOf("A", "B", "C").forEachIndexed { i, name -> store.insert(Studio(name = name, userKey = userKey, key = "sort-$name", sort = i.toDouble())) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[StudioListViewModel::class.java]
        viewModel.studios.observeForever { }
        // the sort screen's list: the demo studio is not sorted
        fun sortable() = viewModel.studios.value.orEmpty().filterNot { it.isDemo }
        StudioTests.idleUntil { sortable().size == 3 }

        // Moves the last studio to the front: [A,B,C] becomes [C,A,B].
        val moved = sortable().let { listOf(it[2], it[0], it[1]) }
        viewModel.sortStudio(moved)
        StudioTests.idleUntil { sortable().map { it.name } == listOf("C", "A", "B") }
        // The sort values are rewritten as positions, so C becomes 0.0, A 1.0 and B 2.0.
        assertEquals(listOf(0.0, 1.0, 2.0), sortable().map { it.sort })
    }
}
