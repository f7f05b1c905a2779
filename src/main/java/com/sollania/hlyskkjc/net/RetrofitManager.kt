/*
 * Builds the Api client and holds a reversible string scrambling scheme. A request passes through
 * AddHeaderInterceptor, the logging interceptor, EncryptInterceptor and ResponseDecryptInterceptor
 * in that order, and the response comes back through them in reverse. As a result, the log shows
 * the added headers and the trimmed body. encryptionValue and decipheringValue are inverse
 * permutations wrapped around StrZipUtil passes. They are keyed by ORGIN_KEY or by the key stored
 * in DataSaveUtil.token, and deciphering falls back to ORGIN_KEY when the stored key fails.
 */
package com.sollania.hlyskkjc.net

import android.text.TextUtils
import android.util.Log
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.utils.StrZipUtil
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/*
 * 网络Api
 */

object RetrofitManager {
    const val MODE = 0
    const val ENCRYPTION = 0
    const val h5Url = "file:///android_asset/web/index.html#"
    const val ORGIN_KEY = "<ORIGIN_KEY>"
    /**
     * Seconds, applied separately to connect, read and write.
     */
    private const val TIME_OUT = 30 //超时时间
    private const val BASE_BATE = "https://beta.video-app.example/fast/front/" //测试地址
    private const val BASE_RELEASE = "https://app.video-app.example/fast/front/" //发布地址

    private fun getHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(AddHeaderInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor {
                    // The logger's redactHeader masks the Token value before lines reach Logcat.
                    Log.e("OKHTTP", it)
                }.setLevel(HttpLoggingInterceptor.Level.BODY)
                    .also { logger -> logger.redactHeader("Token") }
            )
            .addInterceptor(EncryptInterceptor())
            .addInterceptor(ResponseDecryptInterceptor())
            .build()
    }

    val api: Api @JvmName("api") get() = getApi()

    fun getApi(): Api {
        // LAZILY_PARSED_NUMBER keeps numbers inside untyped maps as lazily parsed values rather
        // than doubles, so an id such as 123 does not come back as 123.0.
        val gson = GsonBuilder()
            // 设置数字转换策略
            .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
            .create()
        // A new Gson, OkHttpClient and Retrofit instance is built on each call.
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(getHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(Api::class.java)
    }

    fun encryptionValue(reqValue: String, isOrgiKey: Boolean): String {
        // The stored user key replaces ORGIN_KEY only when isOrgiKey is false and that key is
        // non-empty.
        var key = ORGIN_KEY
        var reqValue = reqValue
        if (!isOrgiKey) {
            val uaer = DataSaveUtil.token
            if (!TextUtils.isEmpty(uaer.key)) {
                key = uaer.key
            }
        }
        try {
            val key_gzip: String = StrZipUtil.zip(reqValue)
            // The zipped text is combined with the key before zipping again. If it is shorter than
            // the key, the key is appended. Otherwise the key is spliced in at offset key.length.
            val key_key: String =
                if (key_gzip.length < key.length) StrZipUtil.zip(key_gzip + key) else StrZipUtil.zip(
                    key_gzip.substring(0, key.length) + key + key_gzip.substring(key.length)
                )

            // The final result moves the block before the last two characters to the front. For
            // example, with "ABCDEFGHIJ" and index 5, substring(3,8), then substring(0,3), then
            // the last two characters give "DEFGHABCIJ".
            val index: Int = if (key.length > key_key.length) key_key.length else key.length
            reqValue =
                key_key.substring(index - 2, key_key.length - 2) + key_key.substring(
                    0,
                    index - 2
                ) + key_key.substring(key_key.length - 2)
        } catch (e: java.lang.Exception) {
            // reqValue is reassigned only at the end of the try, so any failure, including index
            // below 2, returns the input unchanged.
            e.printStackTrace()
        }
        return reqValue
    }

    fun decipheringValue(secstr: String, key: String): String {
        var content = secstr
        // Text that is not strict Base64 is returned untouched.
        if (isBase64(secstr)) {
            try {
                val secstrLen = secstr.length
                val keyLen = key.length
                val index = if (keyLen > secstrLen) secstrLen else keyLen
                // Undoes encryptionValue's rotation when index matches. For example, "DEFGHABCIJ"
                // with index 5 gives substring(5,8), then substring(0,5), then "IJ", which is
                // "ABCDEFGHIJ".
                content =
                    secstr.substring(secstrLen - index, secstrLen - 2) + secstr.substring(
                        0,
                        secstrLen - index
                    ) + secstr.substring(secstrLen - 2)
                //解压下
                content = StrZipUtil.unzip(content)
                // An empty unzip result is treated as a wrong key and sent to the catch block.
                if (TextUtils.isEmpty(content)) {
                    throw java.lang.Exception()
                }
                //去除key
                content = content.replace(key, "")
                //解压
                content = StrZipUtil.unzip(content)
                // Removing every occurrence of the key reverses the splice made before the second
                // zip in encryptionValue.
                if (TextUtils.isEmpty(content)) {
                    throw java.lang.Exception()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Retries once with ORGIN_KEY. That call cannot recurse further, because its key
                // equals ORGIN_KEY.
                if (key != ORGIN_KEY) {
                    content = decipheringValue(secstr, ORGIN_KEY)
                } else {
                    // Once both keys have failed, callers receive this 401 body in place of the
                    // data.
                    content = "{code:401,msg:'登录失败,请重新登录'}"
                }
            }
        }
        return content
    }


    fun isBase64(str: String): Boolean {
        val pattern =
            "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$"
        // Requires a full match with length a multiple of four and at most two padding characters,
        // so line breaks or URL-safe characters fail.
        return Pattern.matches(pattern, str)
    }

    //接口基础地址
    fun baseUrl(): String {
        // The system property "app.baseUrl" overrides the default when set.
        return System.getProperty("app.baseUrl", BASE_BATE)
    }

    //请求头拦截器
    private class AddHeaderInterceptor :
        Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Works on a copy of the request, and the headers are appended rather than replacing
            // existing ones.
            val builder: Request.Builder = chain.request().newBuilder()
            //添加请求头信息
            builder.addHeader("Token", DataSaveUtil.token.token)
                .addHeader("port", "front")
                .addHeader("Accept", "application/json")
                .addHeader("Appverion", "2")
                .build()
            // Only builder.build() is sent, so the headers chained above reach the server.
            return chain.proceed(builder.build())
        }
    }

    //请求拦截器，当前直接放行请求
    private class EncryptInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return chain.proceed(request)
        }
    }

    //去除响应体首尾空白
    private class ResponseDecryptInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var response = chain.proceed(request)
            // Only 2xx responses are rewritten, and error responses pass through with their
            // original body.
            if (response.isSuccessful) {
                var responseBody = response.body
                // The body can be read only once, so it is buffered here and a replacement is
                // created below.
                val jsonString = responseBody!!.string()
                // 将原响应body关闭，防止泄露
                response.close()
                responseBody = jsonString.trim()
                    .toResponseBody("application/json".toMediaTypeOrNull())
                // The new body carries the trimmed text typed as application/json, so Gson parses
                // it regardless of surrounding whitespace.
                response = response.newBuilder().body(responseBody).build()
            }
            return response
        }
    }
}
