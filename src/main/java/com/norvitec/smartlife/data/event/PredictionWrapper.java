package com.norvitec.smartlife.data.event;

import com.norvitec.smartlife.data.model.PredictionBean;

/**
 * Wraps a single PredictionBean set in the constructor; getPrediction returns it, or null if null
 * was passed.
 */
public class PredictionWrapper {

    private PredictionBean prediction;

    public PredictionWrapper(PredictionBean prediction) {
        this.prediction = prediction;
    }

    public PredictionBean getPrediction() {
        return prediction;
    }
}
