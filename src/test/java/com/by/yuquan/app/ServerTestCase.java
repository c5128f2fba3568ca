package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** A test of screens that talk to the server: the replacement runs and the app points at it. */
public abstract class ServerTestCase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServerAndApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
