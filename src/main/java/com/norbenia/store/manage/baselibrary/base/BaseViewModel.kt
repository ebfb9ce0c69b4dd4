/*
 * Carries two streams from a ViewModel to its screens: a replaying shared flow of one-off events
 * of type E, and a channel of loading states. sendResult wraps each event and emits it. output
 * bumps the shared counters and collects the flow in the page's lifecycle while the page is at
 * least STARTED. The request helpers turn suspend calls into one-value flows, run them on the IO
 * dispatcher and report loading, failure and success through collectWithLoading.
 */
package com.norbenia.store.manage.baselibrary.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.norbenia.store.manage.baselibrary.net.ApiException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

/**
 * 基础的viewModel
 * 定义共有的状态加载
 */
abstract class BaseViewModel<E>: ViewModel(),DefaultLifecycleObserver {

    /**
     * 默认事件队列缓存长度
     */
    companion object{
        /**
         * Serves as both the replay size and the extra buffer, so the last 10 events replay to a
         * new collector and emit never waits.
         */
        private const val DEFAULT_CAPACITY = 10

        /**
         * Start value of both sequence counters; while they are equal, no event has been sent
         * since the latest output call.
         */
        private const val NO_SEQUENCE = -1
    }

    /**
     * The same wrapper is replayed to every collector, so consumeCount counts deliveries across
     * all observers. As a data class, two equal events with equal counts compare equal, which is
     * why output tracks wrappers by identity.
     */
    data class ConsumeOnceValue<E>(var consumeCount: Int = 0, val value: E)

    //已订阅序列
    @PublishedApi internal var subscribedSequence = NO_SEQUENCE

    //事件序列
    @PublishedApi internal var eventSequence = NO_SEQUENCE

    //观察者数量
    @PublishedApi internal var observerCount = 0;


    /**
     * Has no capacity, so it is a rendezvous channel: send suspends until a collector takes the
     * state.
     */
    private val loadStateChannel = Channel<LoadUiState>()

    /**
     * receiveAsFlow hands each state to only one collector, so two collecting screens split the
     * states between them.
     */
    val loadStateFlow = loadStateChannel.receiveAsFlow()

    val loadUiStateFlow get() = loadStateFlow

    /**
     * 各种异常错误
     * @param e Throwable
     * @return ApiException
     */
    fun toApiException(e: Throwable): ApiException {
        // Order matters: UnknownHostException, SocketTimeoutException and ConnectException extend
        // IOException, so they must come before its branch to keep their own messages.
        // Cancellation maps to -10L, which the default fail callbacks show as the cancel text.
        return when (e) {
            is UnknownHostException -> ApiException("网络异常", -100)

            is JSONException -> ApiException("数据异常", -100)

            is SocketTimeoutException -> ApiException("连接超时", -100)

            is ConnectException -> ApiException("连接错误", -100)

            is IOException -> ApiException(errorMessage = e.message, errorCode = -100)

            is HttpException -> ApiException(errorMessage = "http code ${e.code()}", errorCode = -100)

            is ApiException -> e

            is CancellationException -> ApiException(errorCode = -10L)

            else -> ApiException(errorMessage = "未知错误", errorCode = -100)
        }
    }


    /**
     * Snapshots eventSequence into the shared subscribedSequence, so no event reaches any
     * collector until sendResult runs again. With a null activity the counters still change, but
     * no collection starts and no destroy hook is added.
     */
    fun output(activity: AppCompatActivity?, observer: (value: E) -> Unit){
        subscribedSequence = eventSequence
        observerCount++
        activity?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = this@BaseViewModel.onDestroy(owner)
        })
        activity?.lifecycleScope?.launch {
            _sharedFlow?.let {
                val view = it as SharedFlow<ConsumeOnceValue<E>>
                // 只分发订阅之后的事件，每个值最多被分发给观察者数量次
                val delivered = Collections.newSetFromMap(IdentityHashMap<ConsumeOnceValue<E>, Boolean>())
                // repeatOnLifecycle restarts collection each time the page returns to STARTED, and
                // the replay cache resends its wrappers; this set keeps this collector from
                // handling one twice.
                val valueCollector = FlowCollector<ConsumeOnceValue<E>> { value ->
                    if (eventSequence > subscribedSequence) {
                        // The sequence test uses the shared counters, not the wrapper's own
                        // position. Example with observerCount 2: a new wrapper at count 0 goes to
                        // the first collector (count 1) and then the second (count 2), and a third
                        // collector is refused.
                        if (value.consumeCount < observerCount && delivered.add(value)) {
                            // Pruning to the replay cache bounds the set by the buffer size;
                            // wrappers dropped by DROP_OLDEST cannot come back, so forgetting them
                            // is harmless.
                            delivered.retainAll(view.replayCache)
                            value.consumeCount = value.consumeCount + 1
                            observer(value.value)
                        }
                    }
                }
                // Collection is cancelled below STARTED; events sent in the meantime are seen
                // later only if they are still in the replay cache.
                view.repeatCollectOnActivity(activity, collector = valueCollector)
            }
        }
    }

    /**
     * Bound to the fragment's view lifecycle, so it must be called while the view exists, since
     * viewLifecycleOwner throws otherwise; destroying the view, not the fragment, lowers
     * observerCount.
     */
    fun output(fragment: Fragment?, observer: (value: E) -> Unit){
        subscribedSequence = eventSequence
        observerCount++
        fragment?.viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = this@BaseViewModel.onDestroy(owner)
        })
        fragment?.viewLifecycleOwner?.lifecycleScope?.launch {
            _sharedFlow?.let {
                val view = it as SharedFlow<ConsumeOnceValue<E>>
                // 只分发订阅之后的事件，每个值最多被分发给观察者数量次
                val delivered = Collections.newSetFromMap(IdentityHashMap<ConsumeOnceValue<E>, Boolean>())
                val valueCollector = FlowCollector<ConsumeOnceValue<E>> { value ->
                    if (eventSequence > subscribedSequence) {
                        if (value.consumeCount < observerCount && delivered.add(value)) {
                            delivered.retainAll(view.replayCache)
                            value.consumeCount = value.consumeCount + 1
                            observer(value.value)
                        }
                    }
                }
                view.repeatCollectOnFragment(fragment, collector = valueCollector)
            }
        }
    }

    /**
     * eventSequence moves on the caller's thread, before the wrapper reaches the flow.
     */
    fun sendResult(event: E){
        eventSequence ++
        viewModelScope.launch {
            // Because of the extra buffer and DROP_OLDEST, this emit does not suspend; a full
            // buffer discards the oldest wrapper.
            _sharedFlow?.emit(ConsumeOnceValue(value = event))
        }
    }

    fun dispatchIntent(event: E) = sendResult(event)

    fun sendUiIntent(event: E) = sendResult(event)

    fun sendIntent(event: E) = sendResult(event)

    fun observeOnFragment(fragment: Fragment?, observer: (value: E) -> Unit) = output(fragment, observer)

    fun observeOnActivity(activity: AppCompatActivity?, observer: (value: E) -> Unit) = output(activity, observer)

    @PublishedApi internal fun getMutableSharedFlowOf() = _sharedFlow

    private suspend fun <T> Flow<T>.repeatCollectOnActivity(activity: AppCompatActivity, collector: FlowCollector<T>) =
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { collect(collector) }

    private suspend fun <T> Flow<T>.repeatCollectOnFragment(fragment: Fragment, collector: FlowCollector<T>) =
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect(collector) }

    /**
     * Lazy, so getBufferSize is read on first use instead of during construction, when a subclass
     * override could still see its own fields unset.
     */
    private val _sharedFlow: MutableSharedFlow<ConsumeOnceValue<E>>? by lazy {
        MutableSharedFlow<ConsumeOnceValue<E>>(getBufferSize(), getBufferSize(), BufferOverflow.DROP_OLDEST)
    }

    /**
     * Activity destroy
     * @param owner LifecycleOwner
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The hooks added in output call this once per destroyed owner.
        super.onDestroy(owner)
        observerCount--
    }

    /**
     *  注意: 供子类重写，每个页面的缓存大小，可以根据实际需求进行设置
     */
    open fun getBufferSize(): Int = DEFAULT_CAPACITY


    /**
     * 获取数据流
     * @return Flow<T>
     */
    fun <T> getFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }

    /**
     * 请求的数据流，发出BaseResponse中的data
     */
    fun <T> flowFrom(request: suspend () -> BaseResponse<T>): Flow<T?> = getFlow { request().data() }

    /**
     * 启动到UI线程
     * @param block KFunction2<CoroutineScope, Continuation<Unit>, Any?>
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch { block() }

    /**
     * 使用协程和flow请求结果
     * @param showLoading Boolean
     * @param request SuspendFunction0<T>
     * @param successCallback Function1<T, Unit>
     * @param failCallback SuspendFunction1<ApiException, Unit>，默认提示错误
     */
    fun <T> requestDataWithFlow(
        showLoading: Boolean = true,
        request: suspend () -> T,
        successCallback: (data: T) -> Unit,
        failCallback: suspend (e: ApiException) -> Unit = {
            sendLoadUiState(LoadUiState.Error("${if (it.errorCode == -10L) "请求取消" else it.errorMessage}"))
        }
    ) {
        launchUI {
            requestDataWithFlowBody(showLoading, ::sendLoadUiState,
                request, failCallback, successCallback )
        }
    }

    /**
     * 失败回调有默认值，提示错误
     * @param showLoading 是否显示loading
     * @param request 请求的挂起fun
     * @param successCallback 成功的回调
     */
    fun <T, R> requestDataWithFlowFlatMap(
        showLoading: Boolean = true,
        request: suspend () -> T,
        flatMap: suspend (data: T) -> R,
        successCallback: (R) -> Unit,
        failCallback: suspend (e: ApiException) -> Unit = {
            sendLoadUiState(LoadUiState.Error("${if (it.errorCode == -10L) "请求取消" else it.errorMessage}"))
        }
    ) {
        launchUI {
            requestDataWithFlowFlatMapBody(
                showLoading,
                ::sendLoadUiState,
                request,
                flatMap,
                failCallback,
                successCallback
            )
        }
    }

    /**
     * [request]与[request1]的结果经[zipMap]合并后交给[successCallback]
     */
    fun <T, H, K> requestDataWithFlowZip(
        showLoading: Boolean = true,
        request: suspend () -> T,
        request1: suspend () -> H,
        zipMap: suspend (t: T, h: H) -> K,
        successCallback: (K) -> Unit,
        failCallback: suspend (e: ApiException) -> Unit = {
            sendLoadUiState(LoadUiState.Error("${if (it.errorCode == -10L) "请求取消" else it.errorMessage}"))
        }
    ) {
        launchUI {
            requestDataWithFlowZipBody(
                showLoading,
                ::sendLoadUiState,
                request,
                request1,
                zipMap,
                failCallback,
                successCallback
            )
        }
    }

    /**
     * 加载状态
     * @param loadState LoadUiState
     */
    fun sendLoadUiState(loadState: LoadUiState){
        // Launched because the rendezvous send suspends until a collector reads; with none, the
        // coroutine waits until one appears or the scope is cleared.
        viewModelScope.launch {
            loadStateChannel.send(loadState)
        }
    }

    fun sendLoadState(loadState: LoadUiState) = sendLoadUiState(loadState)

    private suspend fun <T> requestDataWithFlowBody(
        showLoading: Boolean, send: (LoadUiState) -> Unit, request: suspend () -> T,
        failCallback: suspend (ApiException) -> Unit, successCallback: (T) -> Unit
    ) = collectWithLoading(showLoading, send, getFlow(request), failCallback, successCallback)

    /**
     * flatMapConcat starts flatMap only after request emits, so the two calls run one after
     * another.
     */
    private suspend fun <T, R> requestDataWithFlowFlatMapBody(
        showLoading: Boolean, send: (LoadUiState) -> Unit, request: suspend () -> T, flatMap: suspend (T) -> R,
        failCallback: suspend (ApiException) -> Unit, successCallback: (R) -> Unit
    ) = collectWithLoading(showLoading, send, getFlow(request).flatMapConcat { getFlow { flatMap(it) } },
        failCallback, successCallback)

    /**
     * zip pairs one value from each request flow; each flow emits once, so zipMap runs once, and a
     * failure in either request fails the whole flow.
     */
    private suspend fun <T, H, K> requestDataWithFlowZipBody(
        showLoading: Boolean, send: (LoadUiState) -> Unit, request: suspend () -> T, request1: suspend () -> H,
        zipMap: suspend (T, H) -> K, failCallback: suspend (ApiException) -> Unit, successCallback: (K) -> Unit
    ) = collectWithLoading(showLoading, send, getFlow(request).zip(getFlow(request1), zipMap),
        failCallback, successCallback)

    /**
     * 请求在IO线程执行；成功时先展示内容视图再回调，失败交给failCallback（400004除外），结束时关闭loading
     */
    private suspend fun <T> collectWithLoading(
        showLoading: Boolean, send: (LoadUiState) -> Unit, flow: Flow<T>,
        failCallback: suspend (ApiException) -> Unit, successCallback: (T) -> Unit
    ) {
        // Loading(true) depends on showLoading, but the completion step always sends
        // Loading(false).
        if (showLoading) send(LoadUiState.Loading(true))
        // flowOn moves only the upstream, so the requests, flatMap and zipMap run on IO, while
        // catch, onCompletion and the success collector stay in the viewModelScope coroutine.
        // Placing catch first lets onCompletion close loading after handled failures too.
        flow.flowOn(Dispatchers.IO)
            .catch { handleFlowFailure(this@BaseViewModel, failCallback, it) }
            .onCompletion { send(LoadUiState.Loading(false)) }
            .collect(ShowMainViewCollector(this@BaseViewModel, successCallback))
    }

}
