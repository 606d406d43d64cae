package unnamed

/* Names in the code that stand for retrofit2 / okhttp3 classes (MAPPINGS.md, Retrofit / OkHttp). */

typealias Response<T> = retrofit2.Response<T>

typealias ResponseBody2 = okhttp3.ResponseBody

typealias Response2 = okhttp3.Response
