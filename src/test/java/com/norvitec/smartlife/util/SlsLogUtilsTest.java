/*
 * Each test starts a fresh cloud server, points the app at it and initialises SlsLogUtils, and
 * tearDown stops the server. save queues lines. upload gets a log token from the server, sends the
 * queued lines and returns how many went up. pending shows what is still queued, so the tests can
 * check what an upload removed or kept.
 */
package com.norvitec.smartlife.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

import standin.cloud.AppCloudServer;

/**
 * The log upload store: waiting lines go up with a cloud log token and leave the store; a failed
 * upload keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class SlsLogUtilsTest {

    private AppCloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppCloudServer.start();
        cloud.pointAppHere();
        SlsLogUtils.init();
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
    }

    @Test
    public void waitingLinesAreUploadedAndLeaveTheStore() throws Exception {
        SlsLogUtils.save("open door");
        SlsLogUtils.save("close door");

        // Two saved lines give a count of 2, and the server receives them in the order they were
        // saved.
        assertEquals(2, SlsLogUtils.upload());
        assertEquals(Arrays.asList("open door", "close door"), cloud.uploadedLogs());
        assertEquals(0, SlsLogUtils.pending().size());
    }

    @Test
    public void failedUploadKeepsTheLines() throws Exception {
        SlsLogUtils.save("kept");
        // Stopping the server first makes the token request or the upload fail.
        cloud.stop();
        try {
            SlsLogUtils.upload();
            fail("upload without a cloud must fail");
        } catch (RuntimeException | IOException expected) {
            // the token request or the upload failed
        }
        // The line saved before the failed upload is still queued.
        assertEquals(1, SlsLogUtils.pending().size());
        // A new server is assigned so tearDown's stop call has a running server to stop.
        cloud = AppCloudServer.start();
    }
}
