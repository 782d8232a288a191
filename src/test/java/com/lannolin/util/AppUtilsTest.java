package com.lannolin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannolin.TestSupport;
import com.lannolin.parser.GalleryPictureParser;
import com.lannolin.vo.GalleryPictureVo;
import com.lannolin.vo.RequestVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void versionsCompareNumberByNumber() {
        assertTrue(AppUtils.isNewerVersion("2.0", "1.0"));
        assertTrue(AppUtils.isNewerVersion("1.10", "1.9"));
        assertTrue(AppUtils.isNewerVersion("1.0.1", "1.0"));
        assertFalse(AppUtils.isNewerVersion("2.0", "2.0"));
        assertFalse(AppUtils.isNewerVersion("1.9", "1.10"));
        assertFalse(AppUtils.isNewerVersion(null, "1.0"));
    }

    @Test
    public void settingRedirectsHostOnly() {
        assertEquals("http://127.0.0.1:7890/a/b.action?x=1",
                AppUtils.hostUrl("http://203.0.113.10:7890/a/b.action?x=1"));
        assertEquals("https://127.0.0.1:8443/", AppUtils.hostUrl("https://203.0.113.10:8443/"));
        System.clearProperty("saic.host");
        try {
            assertEquals("http://203.0.113.10:7890/a", AppUtils.hostUrl("http://203.0.113.10:7890/a"));
        } finally {
            System.setProperty("saic.host", "127.0.0.1");
        }
    }

    @Test
    public void readsWholeStreamPastTheBuffer() throws Exception {
        byte[] body = new byte[12000];
        body[11999] = 7;
        assertEquals(12000, AppUtils.readFixedBytes(new ByteArrayInputStream(body), 5 * 1024).length);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void firstPageIsKeptAndReplayedWhenTheServerIsUnreachable() {
        TestSupport.server();
        RequestVo first = request("1");
        assertEquals(5, ((List<?>) HttpUtils.getRequest(first)).size());
        System.setProperty("saic.host", "127.0.0.2");
        try {
            List<GalleryPictureVo> cached = (List<GalleryPictureVo>) HttpUtils.getRequest(request("1"));
            assertEquals("全省市场监管工作会议召开", cached.get(0).getTitle());
            assertNull(HttpUtils.getRequest(request("2")));
        } finally {
            System.setProperty("saic.host", "127.0.0.1");
        }
    }

    private static RequestVo request(String page) {
        RequestVo vo = new RequestVo();
        vo.requestUrl = "http://203.0.113.10:7890/app_interface/picnews/PicStory.action";
        vo.requestDataMap = new LinkedHashMap<String, String>();
        vo.requestDataMap.put("type", "5");
        vo.requestDataMap.put("page", page);
        vo.jsonParser = new GalleryPictureParser();
        return vo;
    }
}
