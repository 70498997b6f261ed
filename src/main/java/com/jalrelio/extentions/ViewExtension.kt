/*
 * Maps a battery percentage to one of the numbered battery drawables, in vertical and horizontal
 * variants with different band widths.
 */
package com.jalrelio.extentions

import android.widget.ImageView

import com.jalrelio.R

/**
 * Updates the vertical battery image for the given battery level
 */
fun ImageView.setVerticalBatteryBar(batteryLevel : Int) {
    // Bands are 0, 1–20, 21–40, 41–60 and 61–80; everything else, including values above 80 and
    // negatives, gets drawable 5. For example, 50 picks drawable 3.
    if(batteryLevel==0){
        this.setImageResource(R.drawable.battery_veritical_0)
    } else if(1<=batteryLevel && 20>=batteryLevel){
        this.setImageResource(R.drawable.battery_veritical_1)
    } else if(21<=batteryLevel && 40>=batteryLevel){
        this.setImageResource(R.drawable.battery_veritical_2)
    } else if(41<=batteryLevel && 60>=batteryLevel){
        this.setImageResource(R.drawable.battery_veritical_3)
    }  else if(61<=batteryLevel && 80>=batteryLevel){
        this.setImageResource(R.drawable.battery_veritical_4)
    } else {
        this.setImageResource(R.drawable.battery_veritical_5)
    }
}

fun ImageView.setHorizontalBatteryBar(batteryLevel : Int) {
    // Bands are 0, 1–20, 21–35, 36–50, 51–65 and 66–80, with anything else going to drawable 6, so
    // 50 picks drawable 3 here too and -1 shows drawable 6.
    if(batteryLevel==0){
        this.setImageResource(R.drawable.battery_horizontal_0)
    }else if(1<=batteryLevel && 20>=batteryLevel) {
        this.setImageResource(R.drawable.battery_horizontal_1)
    } else if(21<=batteryLevel && 35>=batteryLevel) {
        this.setImageResource(R.drawable.battery_horizontal_2)
    } else if(36<=batteryLevel && 50>=batteryLevel) {
        this.setImageResource(R.drawable.battery_horizontal_3)
    } else if(51<=batteryLevel && 65>=batteryLevel) {
        this.setImageResource(R.drawable.battery_horizontal_4)
    } else if(66<=batteryLevel && 80>=batteryLevel) {
        this.setImageResource(R.drawable.battery_horizontal_5)
    } else {
        this.setImageResource(R.drawable.battery_horizontal_6)
    }
}
