/*
 * Loads colour paper data from two bundled JSON assets once and keeps it in companion-level state
 * that every instance shares. It then answers searches against that cache. getColorPaperData fills
 * the cache on the IO dispatcher the first time it is collected, then emits the flat list paired
 * with a brand-to-category grouping. searchByKeyword and findByNumber only read the cache, so they
 * find nothing until a flow has been collected.
 */
package com.dorratec.vega.regulate.colorpaper

import app.core.AppContextHolder
import com.dorratec.vega.AppResources
import com.dorratec.vega.util.AssetsUtil
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.AppLogger

class ColorPaperRepository @Inject constructor() {

	/**
	 * 获取色纸数据流
	 */
	fun getColorPaperData(): Flow<Pair<List<ColorPaperEntity>, Map<String, Map<String, List<ColorPaperEntity>>>>> {
		return flow {
			// Either container being empty triggers a load. The grouping always receives LEE and
			// ROSCO keys, so if both assets yield no entities the list stays empty and every
			// collection reloads, with putAll replacing both brand entries.
			if (colorPapers.isEmpty() || groupedPapers.isEmpty()) {
				// 加载色纸配置文件
				AppLogger.log("色纸模式 %s", "获取色纸数据")
				val papers = mutableListOf<ColorPaperEntity>()
				val grouped = mutableMapOf<String, Map<String, List<ColorPaperEntity>>>()
				// 1. 加载 LEE 分类数据
				loadLeeSeries(papers, grouped)
				// 2. 加载 ROSCO 分类数据
				loadRoscoSeries(papers, grouped)
				// Results are built in locals and copied into the cache only after both brands
				// load, so an exception from either loader leaves the cache unchanged.
				colorPapers.addAll(papers)
				groupedPapers.putAll(grouped)
			}
			emit(colorPapers to groupedPapers)
		}.flowOn(Dispatchers.IO)
	}

	private class NumberComparator(private val keyword: String) : Comparator<ColorPaperEntity> {

		/**
		 * Orders entities by where the keyword first occurs, ignoring case; with keyword "12",
		 * number "120" (index 0) sorts before "R12" (index 1).
		 */
		override fun compare(a: ColorPaperEntity, b: ColorPaperEntity): Int = compareValues(a.number.indexOf(keyword, 0, true), b.number.indexOf(keyword, 0, true))

	}


	private class GelNameComparator(private val keyword: String) : Comparator<ColorPaperEntity> {

		override fun compare(a: ColorPaperEntity, b: ColorPaperEntity): Int = compareValues(a.gelName.indexOf(keyword, 0, true), b.gelName.indexOf(keyword, 0, true))

	}

	/**
	 * 根据关键字搜索
	 */
	fun searchByKeyword(keyword: String): List<ColorPaperEntity> {
		// sortedWith is stable, so entities with equal match positions keep asset order; with
		// "red", "Red Rose" (index 0) comes before "Deep Red" (index 5).
		val byName = colorPapers.filter { it.gelName.contains(keyword, true) }.sortedWith(GelNameComparator(keyword))
		// 关键字为数字时才按色号匹配
		val byNumber = (if (keyword.toIntOrNull() == null) null else {
			colorPapers.filter { it.number.contains(keyword, true) }.sortedWith(NumberComparator(keyword))
		}) ?: emptyList()
		return byName + byNumber
	}

	/**
	 * 根据色号查找第一个匹配的色纸
	 */
	fun findByNumber(colorNum: String): ColorPaperEntity? {
		// This is a substring match in load order, so "1" returns the first entity whose number
		// contains 1, for example "101".
		return colorPapers.firstOrNull { it.number.contains(colorNum, true) }
	}

	private companion object {
		val colorPapers = mutableListOf<ColorPaperEntity>()
		val groupedPapers = mutableMapOf<String, Map<String, List<ColorPaperEntity>>>()
		/**
		 * 加载 LEE 系列色纸
		 */

		fun loadLeeSeries(results: MutableList<ColorPaperEntity>, grouped: MutableMap<String, Map<String, List<ColorPaperEntity>>>) {

			val leeItems = AssetsUtil.loadAssetList<LeeItem>(AppContextHolder.instance.context, "colorPaper/color_paper_lee.json", TypeToken.getParameterized(List::class.java, LeeItem::class.java).type)
			// 转换为色纸对象
			val colorCorrection = mutableListOf<ColorPaperEntity>()
			val colorFilters = mutableListOf<ColorPaperEntity>()
			val _600Series = mutableListOf<ColorPaperEntity>()
			val cosmetic = mutableListOf<ColorPaperEntity>()
			val _700Series = mutableListOf<ColorPaperEntity>()
			leeItems.forEach { item ->
				colorCorrection += item.colorCorrection.orEmpty()
				colorFilters += item.colorFilters.orEmpty()
				_600Series += item._600Series.orEmpty()
				cosmetic += item.cosmetic.orEmpty()
				_700Series += item._700Series.orEmpty()
			}
			// Each category collects its entries from every item in file order, and the categories
			// are joined in this fixed order. The combined list becomes both the flat results and
			// the localized all-categories entry.
			val entities = colorCorrection + colorFilters + _600Series + cosmetic + _700Series
			results += entities
			grouped["LEE"] = mapOf(
				AppContextHolder.instance.context.getString(AppResources.StringIds.all_) to entities,
				"Color Correction" to colorCorrection,
				"Color Filters" to colorFilters,
				"600 Series" to _600Series,
				"Cosmetic" to cosmetic,
				"700 Series" to _700Series,
			)
		}

		/**
		 * Follows the LEE loader's pattern with four ROSCO categories stored under the key ROSCO.
		 */
		fun loadRoscoSeries(results: MutableList<ColorPaperEntity>, grouped: MutableMap<String, Map<String, List<ColorPaperEntity>>>) {
			val roscoItems = AssetsUtil.loadAssetList<RoscoItem>(AppContextHolder.instance.context, "colorPaper/color_paper_rosco.json", TypeToken.getParameterized(List::class.java, RoscoItem::class.java).type)
			val colorCorrection = mutableListOf<ColorPaperEntity>()
			val calColor = mutableListOf<ColorPaperEntity>()
			val storaroSelection = mutableListOf<ColorPaperEntity>()
			val cinelux = mutableListOf<ColorPaperEntity>()

			roscoItems.forEach { item ->
				colorCorrection += item.colorCorrection.orEmpty()
				calColor += item.calColor.orEmpty()
				storaroSelection += item.storaroSelection.orEmpty()
				cinelux += item.cinelux.orEmpty()
			}
			val entities = colorCorrection + calColor + storaroSelection + cinelux
			results += entities
			grouped["ROSCO"] = mapOf(
				AppContextHolder.instance.context.getString(AppResources.StringIds.all_) to entities,
				"Color Correction" to colorCorrection,
				"CalColor" to calColor,
				"Storaro Selection" to storaroSelection,
				"Cinelux" to cinelux,
			)
		}
	}

}
