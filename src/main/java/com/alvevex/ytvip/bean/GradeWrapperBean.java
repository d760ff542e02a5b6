package com.alvevex.ytvip.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class GradeWrapperBean {

    public static class GradeBean implements IPickerViewData {
        private int index;
        private String name;

        @Override
        public String getPickerViewText() {
            return name;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }
    }
}
