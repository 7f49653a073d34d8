/*
 * The rating is fixed at construction, and the constructor does not check that it lies between 1
 * and 3.
 */
package com.norvitec.smartlife.ui.main.home.property.model;

/**
 * Body of the rating of a finished house-keeper request: 1 not satisfied, 2 satisfied, 3 very satisfied.
 */
public class PropertyRatingRequest {

    private int rating;

    public PropertyRatingRequest(int rating) {
        this.rating = rating;
    }

    public int getRating() {
        return rating;
    }
}
