// Stand-in for AutoSize's CancelAdapt (me.jessyan.autosize.internal): marks an activity as not scaled.
package me.jessyan.autosize.internal

interface CancelAdapt
