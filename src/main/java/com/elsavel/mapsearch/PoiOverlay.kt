/*
 * Draws a fixed list of POIs as markers on an AMap and can frame them all with the camera.
 * addToMap records each marker it adds, so removeFromMap takes exactly those off and empties the
 * record.
 */
package com.elsavel.mapsearch

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem

/**
 * One marker per POI on the map.
 */
class PoiOverlay(private val aMap: AMap, private val pois: List<PoiItem>) {
    /**
     * Holds only the markers created by addToMap. Calling addToMap twice without removing adds and
     * tracks a second set.
     */
    private val markers = ArrayList<Marker>()

    fun addToMap() {
        pois.forEach { markers.add(aMap.addMarker(MarkerOptions().position(latLng(it)).title(it.title).snippet(it.snippet))) }
    }

    fun removeFromMap() {
        markers.forEach { it.remove() }
        markers.clear()
    }

    /** Moves the camera so that every POI is in view. */
    fun zoomToSpan() {
        // With no POIs the builder would have no points, so the camera is left alone.
        if (pois.isEmpty()) return
        val bounds = LatLngBounds.builder()
        pois.forEach { bounds.include(latLng(it)) }
        // The camera fits the box around all points, with 5 pixels of padding.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 5))
    }

    private fun latLng(poi: PoiItem) = LatLng(poi.latLonPoint.latitude, poi.latLonPoint.longitude)
}
