package com.selmevan.baselibrary.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * X5 web view with a JS bridge between the page and Java.
 * <p>
 * The page side is the script {@link #BRIDGE_JS}, put into every page when it finishes loading. It
 * defines {@code window.WebViewJavascriptBridge} with {@code callHandler(name, data, callback)} (runs
 * the Java handler registered under that name; its answer goes to the callback) and
 * {@code registerHandler(name, function(data, responseCallback))} (a page handler that Java calls
 * with {@link #callHandler}). Both ways pass strings; the page-side script reaches Java through the
 * object {@link #JS_INTERFACE}.
 */
public class X5BridgeWebView extends X5WebView {

    /** Name of the Java object the bridge script calls. */
    public static final String JS_INTERFACE = "AndroidBridge";

    /** Page side of the bridge. */
    static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function str(d){return d==null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='js_'+(++uid);callbacks[id]=cb;}"
            + "window." + JS_INTERFACE + ".send(name,str(data),id);},"
            + "_answer:function(id,data){var cb=callbacks[id];delete callbacks[id];if(cb)cb(data);},"
            + "_call:function(name,data,id){var h=handlers[name];"
            + "var done=function(r){window." + JS_INTERFACE + ".respond(id,str(r));};"
            + "if(h){h(data,done);}else{done('');}}"
            + "};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId;

    public X5BridgeWebView(Context context) {
        super(context);
        init();
    }

    public X5BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public X5BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addJavascriptInterface(new JsInterface(), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient());
    }

    /**
     * Registers the Java handler the page calls by name; null removes it.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler == null) {
            handlers.remove(handlerName);
        } else {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the page handler registered under handlerName; its answer goes to callBack.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "java_" + (++uniqueId);
        if (callBack != null) {
            callbacks.put(callbackId, callBack);
        }
        runBridgeJs("_call(" + JSONObject.quote(handlerName) + "," + JSONObject.quote(data) + ","
                + JSONObject.quote(callbackId) + ")");
    }

    private void runBridgeJs(String call) {
        final String script = "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge." + call + ";";
        runOnMain(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Java object the bridge script calls (on the JS thread; the work is moved to the main thread).
     */
    class JsInterface {

        /** The page calls the Java handler handlerName; the answer goes back under callbackId. */
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = handlers.get(handlerName);
                    if (handler == null) {
                        return;
                    }
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String response) {
                            if (callbackId != null && !callbackId.isEmpty()) {
                                runBridgeJs("_answer(" + JSONObject.quote(callbackId) + ","
                                        + JSONObject.quote(response) + ")");
                            }
                        }
                    });
                }
            });
        }

        /** The page answers a {@link #callHandler} call. */
        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction callBack = callbacks.remove(callbackId);
                    if (callBack != null) {
                        callBack.onCallBack(data);
                    }
                }
            });
        }
    }

    /**
     * Puts the bridge script into each page that finishes loading.
     */
    public static class BridgeWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.evaluateJavascript(BRIDGE_JS, null);
        }
    }
}
