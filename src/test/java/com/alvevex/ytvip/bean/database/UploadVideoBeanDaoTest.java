package com.alvevex.ytvip.bean.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.ytvip.utils.AppOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The calls StudyProgressHelper makes on the session that AppApplication opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UploadVideoBeanDaoTest {

    private static UploadVideoBean find(UploadVideoBeanDao dao, String section) {
        for (UploadVideoBean row : dao.loadAll()) {
            if (section.equals(row.getCourseSectionId())) {
                return row;
            }
        }
        return null;
    }

    private static List<String> sections(List<UploadVideoBean> rows) {
        List<String> ids = new ArrayList<>();
        for (UploadVideoBean row : rows) {
            ids.add(row.getCourseSectionId());
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void progressIsKeptOnePerSectionAcrossSessionsUntilRemoved() {
        DaoMaster master = new DaoMaster(new AppOpenHelper(BaseApplication.getAppContext(), "ytvip.db").getWritableDb());
        UploadVideoBeanDao dao = master.newSession().getUploadVideoBeanDao();
        dao.insertOrReplace(new UploadVideoBean("s-1", "c-1", "sub-1", new VideoBody(1, "v-1", 30, 30, "room-1")));
        dao.insertOrReplace(new UploadVideoBean("s-2", "c-1", "sub-1", new VideoBody(2, "v-2", 5, 5, null)));
        dao.insertOrReplace(new UploadVideoBean("s-1", "c-1", "sub-1", new VideoBody(1, "v-1", 95, 120, "room-1")));

        dao = master.newSession().getUploadVideoBeanDao();
        UploadVideoBean first = find(dao, "s-1");
        VideoBody body = first.getVideoBody();
        assertEquals("c-1 sub-1 v-1 95 120 room-1", first.getCourseId() + " " + first.getSubjectId() + " "
                + body.getSource_id() + " " + body.getTime() + " " + body.getMax_time() + " " + body.getClassroom());
        assertNull(find(dao, "s-2").getVideoBody().getClassroom());
        assertEquals(List.of("s-1", "s-2"), sections(dao.loadAll()));

        dao.delete(first);

        assertNull(find(master.newSession().getUploadVideoBeanDao(), "s-1"));
        assertEquals(List.of("s-2"), sections(dao.loadAll()));
        master.getDatabase().close();
    }
}
