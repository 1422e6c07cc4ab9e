/*
 * Checks the request plumbing that every screen uses. APIManager.startRequest runs a backend call
 * and routes the result to one of a BaseRequestListener's callbacks: success to onS, an error code
 * to onSE, and a failed connection to onE. Probe records what each callback received, and
 * memberInfo waits on its done flag before the assertions read it. That wait relies on onC being
 * called after every outcome tested here. The tests that change the backend undo it in finally, so
 * later tests find it running and out of maintenance.
 */
package com.galrirex.yrkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.User;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.http.SessionUtil;
import com.galrirex.sjds.entity.login.Login;
import com.galrirex.sjds.module.home.MainActivity;
import com.galrirex.util.Key;
import com.gardanex.ErrorActivity;

import backend.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The rules that every request rests on: APIManager and BaseRequestListener against the stand-in. */
public class RequestRulesTest extends AppTest {
    static final String PHONE = "13800000001";

    /**
     * Each field records one callback's argument, so a test can check which branch ran and that
     * the others stayed empty.
     */
    static class Probe<T> extends BaseRequestListener<T> {
        T data;
        RequestResult<T> failed;
        Throwable error;
        boolean done;

        @Override
        protected void onS(T t) {
            data = t;
        }

        @Override
        protected void onSE(RequestResult<T> result) {
            // Passes the result to the base listener before recording it; the sign-out seen after
            // a Disconnect code happens on that path.
            super.onSE(result);
            failed = result;
        }

        @Override
        protected void onE(Throwable e) {
            error = e;
        }

        @Override
        protected void onC() {
            done = true;
        }
    }

    private Probe<User> memberInfo() {
        Probe<User> probe = new Probe<>();
        APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), probe);
        waitFor(() -> probe.done);
        return probe;
    }

    @Test
    public void successReachesOnSWithTheSignedInMember() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(PHONE));
        Probe<User> probe = memberInfo();
        assertEquals(PHONE, probe.data.phone);
        assertNull(probe.failed);
    }

    @Test
    public void disconnectCodeSignsTheMemberOut() {
        // A token the backend never issued makes it answer with the Disconnect code.
        SessionUtil.getInstance().setOAuthToken("expired");
        Probe<User> probe = memberInfo();
        assertEquals(Key.Disconnect, probe.failed.code);
        assertNull(probe.data);
        assertFalse(SessionUtil.getInstance().isLogin());
    }

    @Test
    public void otherCodeReachesOnSEAndKeepsTheSession() {
        SessionUtil.getInstance().setOAuthToken(backend.signIn(PHONE));
        Map<String, Object> body = new HashMap<>();
        body.put("username", PHONE);
        body.put("password", "wrong");
        body.put("type", 1);
        Probe<Login> login = new Probe<>();
        APIManager.startRequest(ApiPublicServer.newInstance().login(APIManager.buildJsonBody(body)), login);
        waitFor(() -> login.done);
        assertNotNull(login.failed);
        // The wrong-password reply is an error code other than Disconnect, so it must reach onSE
        // without ending the session set above.
        assertTrue(login.failed.code != 200 && login.failed.code != Key.Disconnect);
        assertNull(login.data);
        assertTrue(SessionUtil.getInstance().isLogin());
    }

    @Test
    public void failedRequestReachesOnE() throws Exception {
        // With the server stopped the call fails before any reply exists, so onE gets a Throwable
        // and onSE is never called.
        backend.stop();
        try {
            Probe<User> probe = memberInfo();
            assertNotNull(probe.error);
            assertNull(probe.failed);
        } finally {
            // Starts a new backend on the same port and stores it in the shared field, so the
            // tests that follow have a live server.
            backend = Backend.start(18080);
        }
    }

    @Test
    public void maintenanceAnswerOpensTheMaintenanceScreen() {
        backend.maintain("系统维护中，预计两小时后恢复");
        try {
            // Granted, so no permission screen starts between the start and the screen looked for.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mHomePermissions);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The maintenance reply is already there when MainActivity makes its first request, so
            // the error screen opens straight from startup.
            ErrorActivity error = next(main, ErrorActivity.class);
            assertEquals("系统维护中，预计两小时后恢复", error.getIntent().getStringExtra("error"));
            assertNotNull(((ImageView) error.findViewById(R.id.ivError)).getDrawable());
        } finally {
            // Clearing the message takes the backend out of maintenance for the tests that follow.
            backend.maintain(null);
        }
    }
}
