/*
 * Grid of rowCount by columnCount cells, 5 by 5 by default, holding a list of cells and a key. The
 * key is a fresh random UUID unless one is passed in. The sheet parcels itself by hand and nests
 * each cell's own parcel data.
 */
package com.dorratec.vega.data.studio.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

data class Sheet(
    var rowCount : Int = 5, //行数
    var columnCount : Int = 5, //列数
    val key : String = UUID.randomUUID().toString(),
    val cells : MutableList<Cell> = mutableListOf(),
) : Parcelable {
    /**
     * Writes the cell count before the cells, and writes each cell inline with no class header.
     * For example, a sheet with 3 cells writes 3 and then three cell records back to back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rowCount)
        dest.writeInt(columnCount)
        dest.writeString(key)
        val size = cells.size
        dest.writeInt(size)
        cells.forEach {
            it.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sheet> = object : Parcelable.Creator<Sheet> {
            // Reads in the same order, so the key survives the round trip instead of a new UUID
            // being made. A count of 0 gives an empty cell list.
            override fun createFromParcel(source: Parcel): Sheet {
                val rowCount = source.readInt()
                val columnCount = source.readInt()
                val key = source.readString()
                val size =  source.readInt()
                val cells = mutableListOf<Cell>()
                repeat(size){
                    val cell = parcelableCreator<Cell>().createFromParcel(source)
                    cells.add(cell)
                }
                return Sheet(rowCount, columnCount,key =key!!, cells)
            }

            override fun newArray(size: Int): Array<Sheet?> = arrayOfNulls(size)
        }
    }
}
