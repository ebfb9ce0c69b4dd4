/*
 * A filter step that builds the network Request from the context through the builder. It copies
 * the trace id from the statistics held in g, and adds the launch info header when that value is
 * present. It then stores the request in the context's j field and the request URL back into the
 * statistics, and returns "CONTINUE".
 */
package mtopsdk.a.a.b;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taobao.tao.remotebusiness.b.e;

import mtopsdk.a.a.b_2;
import mtopsdk.mtop.util.MtopStatistics;
import mtopsdk.network.domain.Request;

/**
 * 将mtopBuilder转换成Request对象
 */
public final class NetworkConvertBeforeFilter implements b_2 {
    private mtopsdk.mtop.a.b.a_2 mtopBuilder;

    public NetworkConvertBeforeFilter(@NonNull mtopsdk.mtop.a.b.a_2 mtopBuilder) {
        this.mtopBuilder = mtopBuilder;
    }

    @Override
    public final String b(e mtopContext) {

        Request mtopNetworkRequest = this.mtopBuilder.a(mtopContext);
        MtopStatistics statistics = mtopContext.g;
        mtopNetworkRequest.fullTraceId = statistics.fullTraceId;
        String launchInfo = statistics.launchInfoValue();
        // TextUtils.isEmpty is true for both null and "", so the header is added only when launch
        // info has content.
        if (!TextUtils.isEmpty(launchInfo)) {
            mtopNetworkRequest.headers.put("c-launch-info", launchInfo);
        }
        mtopContext.j = mtopNetworkRequest;
        // The statistics URL is read from the built request, so it records whatever URL the
        // builder produced.
        mtopContext.g.url = mtopNetworkRequest.url;
        return "CONTINUE";
    }

    @Override
    public final String a() {
        return "mtopsdk.NetworkConvertBeforeFilter";
    }
}
