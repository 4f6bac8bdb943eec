/*
 * Returns the first cached position found among enabled location providers as a (longitude,
 * latitude) pair of strings. The LocationManager is fetched once from the app context when the
 * object first initializes.
 */
package com.dorratec.vega.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import app.core.AppContextHolder

object LocationUtil {
    private val locationManager = (AppContextHolder.instance.context.getSystemService(Context.LOCATION_SERVICE)as LocationManager)

    @SuppressLint("MissingPermission")
    fun getLastKnownCoordinates(): Pair<String,String>{

        val providers = locationManager.getProviders(true)
        providers.forEach {
            val lastKnownLocation = locationManager.getLastKnownLocation(it)
            if (lastKnownLocation!=null){
                return  Pair(lastKnownLocation.longitude.toString(),lastKnownLocation.latitude.toString())
            }
        }


        // No enabled provider had a cached fix, so both strings are empty.
        return Pair("","")
    }



}
