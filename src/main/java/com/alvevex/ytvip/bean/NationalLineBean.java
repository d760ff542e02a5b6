/*
 * Holds one year's two integer lists, A and B, with the year kept as text; in the sample, year
 * 2019 has seven values in A and three in B.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class NationalLineBean {


    /**
     * year : 2019
     * A : [58,59,60,61,62,63,64]
     * B : [56,57,58]
     */

    private String year;
    private List<Integer> A;
    private List<Integer> B;

    public List<Integer> getA() {
        return A;
    }

    public List<Integer> getB() {
        return B;
    }

    public String getYear() {
        return year;
    }

    public void setA(List<Integer> A) {
        this.A = A;
    }

    public void setB(List<Integer> B) {
        this.B = B;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
