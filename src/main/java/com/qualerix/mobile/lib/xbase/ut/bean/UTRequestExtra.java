/*
 * Holds up to four extra key/value string pairs attached to an event record. Every field accessor,
 * the static newBuilder and the builder's setters and build() are private. Outside this class, an
 * instance can therefore be created only with the package-private eight-argument constructor, and
 * its values cannot be read back through methods. The builder gathers values in its own fields,
 * and build() copies them into a new instance in the constructor's positional order.
 */
package com.qualerix.mobile.lib.xbase.ut.bean;

public final class UTRequestExtra {

    private String extraKey1;
    private String extraValue1;
    private String extraKey2;
    private String extraValue2;
    private String extraKey3;
    private String extraValue3;
    private String extraKey4;
    private String extraValue4;

    /**
     * Arguments are assigned by position, alternating key then value for slots 1 to 4, so swapping
     * two String arguments still compiles and exchanges their values.
     */
    UTRequestExtra(String extraKey1, String extraValue1, String extraKey2, String extraValue2, String extraKey3, String extraValue3, String extraKey4, String extraValue4) {
        this.extraKey1 = extraKey1;
        this.extraValue1 = extraValue1;
        this.extraKey2 = extraKey2;
        this.extraValue2 = extraValue2;
        this.extraKey3 = extraKey3;
        this.extraValue3 = extraValue3;
        this.extraKey4 = extraKey4;
        this.extraValue4 = extraValue4;
    }

    /**
     * Private, so it can be called only from within this class; it returns a new, empty builder
     * each time.
     */
    private static UTRequestExtraBuilder newBuilder() {
        return new UTRequestExtraBuilder();
    }

    /**
     * Setters and getters on the instance are private, so after construction its fields can change
     * only from code inside this class.
     */
    private void setExtraKey1(String extraKey1) {
        this.extraKey1 = extraKey1;
    }

    private void setExtraValue1(String extraValue1) {
        this.extraValue1 = extraValue1;
    }

    private void setExtraKey2(String extraKey2) {
        this.extraKey2 = extraKey2;
    }

    private void setExtraValue2(String extraValue2) {
        this.extraValue2 = extraValue2;
    }

    private void setExtraKey3(String extraKey3) {
        this.extraKey3 = extraKey3;
    }

    private void setExtraValue3(String extraValue3) {
        this.extraValue3 = extraValue3;
    }

    private void setExtraKey4(String extraKey4) {
        this.extraKey4 = extraKey4;
    }

    private void setExtraValue4(String extraValue4) {
        this.extraValue4 = extraValue4;
    }

    private String getExtraKey1() {
        return this.extraKey1;
    }

    private String getExtraValue1() {
        return this.extraValue1;
    }

    private String getExtraKey2() {
        return this.extraKey2;
    }

    private String getExtraValue2() {
        return this.extraValue2;
    }

    private String getExtraKey3() {
        return this.extraKey3;
    }

    private String getExtraValue3() {
        return this.extraValue3;
    }

    private String getExtraKey4() {
        return this.extraKey4;
    }

    private String getExtraValue4() {
        return this.extraValue4;
    }

    /**
     * The class is public and its constructor package-private, but its setters and build() are all
     * private, so same-package code can create a builder yet cannot fill or build it.
     */
    public static final class UTRequestExtraBuilder {
        private String extraKey1;
        private String extraValue1;
        private String extraKey2;
        private String extraValue2;
        private String extraKey3;
        private String extraValue3;
        private String extraKey4;
        private String extraValue4;

        UTRequestExtraBuilder() {
        }

        private UTRequestExtraBuilder setExtraKey1(String extraKey1) {
            this.extraKey1 = extraKey1;
            return this;
        }

        /**
         * The parameter names ev1 to ev4 differ from the field names, but each still writes the
         * matching extraValue field.
         */
        private UTRequestExtraBuilder setExtraValue1(String ev1) {
            this.extraValue1 = ev1;
            return this;
        }

        private UTRequestExtraBuilder setExtraKey2(String extraKey2) {
            this.extraKey2 = extraKey2;
            return this;
        }

        private UTRequestExtraBuilder setExtraValue2(String ev2) {
            this.extraValue2 = ev2;
            return this;
        }

        private UTRequestExtraBuilder setExtraKey3(String extraKey3) {
            this.extraKey3 = extraKey3;
            return this;
        }

        private UTRequestExtraBuilder setExtraValue3(String ev3) {
            this.extraValue3 = ev3;
            return this;
        }

        private UTRequestExtraBuilder setExtraKey4(String extraKey4) {
            this.extraKey4 = extraKey4;
            return this;
        }

        private UTRequestExtraBuilder setExtraValue4(String ev4) {
            this.extraValue4 = ev4;
            return this;
        }

        /**
         * Copies the eight builder fields into a new instance; unset slots become null.
         */
        private UTRequestExtra build() {
            return new UTRequestExtra(this.extraKey1, this.extraValue1, this.extraKey2, this.extraValue2, this.extraKey3, this.extraValue3, this.extraKey4, this.extraValue4);
        }

        @Override
        public final String toString() {
            // Labels use the short names ek1 to ek4 and ev1 to ev4 instead of the field names.
            return "UTRequestExtra.UTRequestExtraBuilder(ek1=" + this.extraKey1 + ", ev1=" + this.extraValue1 + ", ek2=" + this.extraKey2 + ", ev2=" + this.extraValue2 + ", ek3=" + this.extraKey3 + ", ev3=" + this.extraValue3 + ", ek4=" + this.extraKey4 + ", ev4=" + this.extraValue4 + ")";
        }
    }
}
