package com.alvevex.ytvip.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.http.GsonConverterFactory;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public class MyNoteBeanTest {
    private static final String REPLY = "{\"status\":20000,\"message\":\"ok\",\"data\":{\"total_mark_count\":3,\"chapters\":["
            + "{\"sections\":[{\"question_count\":1,\"chapter_uuid\":\"32d22985\",\"name\":\"06-13-第三十一课-必须抢分抢题\","
            + "\"order_idx\":[1],\"title\":\"第3.4.1节 经济法律制度\",\"mark_count\":1,\"uuid\":\"e988db92\",\"questions\":null},"
            + "{\"question_count\":2,\"chapter_uuid\":\"da432105\",\"name\":\"06-14 第三十二课 抢分练习\",\"order_idx\":[2,5],"
            + "\"title\":\"第3.4.2节 经济法律制度\",\"mark_count\":1,\"uuid\":\"e6142b81\",\"questions\":[\"q-7\",\"q-9\"]}],"
            + "\"chapter_mark_count\":2,\"name\":\"第三章 生命休闲\",\"uuid\":\"625116bc\",\"title\":\"第3.4节 生命休闲\"},"
            + "{\"sections\":[],\"chapter_mark_count\":1,\"name\":\"第四章\",\"uuid\":\"7a0c\",\"title\":\"第4.1节\"}]}}";

    @SuppressWarnings("unchecked")
    @Test
    public void noteListReplyParsesAsTheConverterReadsItAndSurvivesARoundTrip() throws Exception {
        Converter<ResponseBody, BaseBean<MyNoteBean>> converter = (Converter<ResponseBody, BaseBean<MyNoteBean>>)
                GsonConverterFactory.create(null).responseBodyConverter(
                        new TypeToken<BaseBean<MyNoteBean>>() {}.getType(), new Annotation[0], null);
        MyNoteBean notes = converter.convert(ResponseBody.create(MediaType.get("application/json"), REPLY)).getData();

        MyNoteBean.NoteChapterBean chapter = notes.getChapters().get(0);
        MyNoteBean.NoteChapterBean.NoteSection second = chapter.getSections().get(1);
        assertEquals(3, notes.getTotal_mark_count());
        assertEquals("第三章 生命休闲", chapter.getName());
        assertNull(chapter.getSections().get(0).getQuestions());
        assertEquals("[2, 5] [q-7, q-9] da432105", second.getOrder_idx() + " " + second.getQuestions() + " " + second.getChapter_uuid());
        assertEquals(0, notes.getChapters().get(1).getSections().size());

        String json = GsonUtils.toJson(notes);
        MyNoteBean again = GsonUtils.fromJson(json, MyNoteBean.class);

        assertEquals(json, GsonUtils.toJson(again));
        assertEquals(second.getQuestions(), again.getChapters().get(0).getSections().get(1).getQuestions());
    }
}
