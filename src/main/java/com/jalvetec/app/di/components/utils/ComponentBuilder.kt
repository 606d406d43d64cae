package com.jalvetec.app.di.components.utils

/** Builds one component of the graph; the registry calls it the first time the component is asked for. */
fun interface ComponentBuilder<T> {
    fun build(): T
}
