package com.quavivia.v2

import android.app.Activity
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import backend.BackendServer
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs
import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Executor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds; background work (io, network) gets time meanwhile. */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMillis ms")
        Thread.sleep(20)
    }
}

/** The texts of the shown TextViews under the view, in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The activity's shown texts. */
fun Activity.texts() = shownTexts(window.decorView)

/** Waits until one of the activity's shown texts contains the text. */
fun Activity.showsText(text: String) = waitUntil { texts().any { it.contains(text) } }

/** Waits until the view is shown, then clicks it. */
fun Activity.clickWhenShown(view: Int) {
    waitUntil { findViewById<View>(view)?.isShown == true }
    findViewById<View>(view).performClick()
}

/** The buttons in the container, in order; none while it is not there. */
fun Activity.buttonsIn(container: Int): List<Button> = findViewById<LinearLayout>(container)?.let { list ->
    (0 until list.childCount).mapNotNull { list.getChildAt(it) as? Button }
}.orEmpty()

/** Waits until the field is shown, then sets its text. */
fun Activity.type(field: Int, text: String) {
    waitUntil { findViewById<EditText>(field)?.isShown == true }
    findViewById<EditText>(field).setText(text)
}

/** In the date and time step: the second date shown, then its first time. */
fun Activity.pickTime() {
    waitUntil { findViewById<RecyclerView>(R.id.datesList)?.childCount ?: 0 > 1 }
    findViewById<RecyclerView>(R.id.datesList).getChildAt(1).performClick()
    buttonsIn(R.id.timesList).first().performClick()
}

/** Starts the backend replacement on a free loopback port and points the app's base URL setting at it. */
fun startBackend(): BackendServer = BackendServer.start(0).also {
    SettingsPrefs(RuntimeEnvironment.getApplication()).apiBaseUrl = it.baseUrl()
}

/** Subscribes and runs the main looper until the Single ends; its value, or its error thrown. */
fun <T : Any> Single<T>.await(): T {
    var result: Result<T>? = null
    subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
    waitUntil { result != null }
    return result!!.getOrThrow()
}

/** Runs enqueued work at once, on the enqueuing thread; undo with WorkManagerImpl.setDelegate(null). */
fun useSynchronousWorkManager(context: Context) {
    val now = Executor { it.run() }
    val configuration = Configuration.Builder().setExecutor(now).setTaskExecutor(now).build()
    WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(now), true))
}

/** Calls the backend replacement as another client would; the response body. */
fun BackendServer.call(method: String, path: String, body: String?, token: String? = null): String =
    (URL(baseUrl() + path).openConnection() as HttpURLConnection).run {
        requestMethod = method
        token?.let { setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            doOutput = true
            outputStream.use { it.write(body.toByteArray()) }
        }
        inputStream.bufferedReader().readText()
    }

/** What another device of the account left on the backend. */
fun BackendServer.backupOnBackend(email: String, password: String, account: String) {
    val token = Regex("\"token\":\"([^\"]+)\"").find(call("POST", "accounts/log-in", """{"email":"$email","password":"$password"}"""))!!.groupValues[1]
    call("PUT", "accounts/data", account, token)
}
