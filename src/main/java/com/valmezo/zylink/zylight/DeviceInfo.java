/*
 * Holds a device's identity strings and error code through getters and setters. Nested enums map
 * protocol integers to named mode, gamut and CMY values, and each falls back to a default for
 * unknown numbers. The small info classes carry one decoded reading each; most extend BaseInfo to
 * share a device id and error code.
 */
package com.valmezo.zylink.zylight;

public class DeviceInfo {

    String serialNo;
    String specification;
    String model;
    String generation;

    /**
     * Defaults to 0 until setError is called.
     */
    int error;
    public int getError() {
        return this.error ;
    }
    public String getGeneration(){
        return this.generation;
    }

    public String getModel(){
        return this.model;
    }

    public String getSerialNo(){
        return this.serialNo;
    }

    public String getSpecification(){
        return this.specification;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public static enum DeviceModeValue{
        OTHER(0),
        CCT(1),
        RGB(2),
        HSI(3),
        FX(4);
        private final int value;
        DeviceModeValue(int value){
            this.value =value;
        }
        /**
         * Linear scan over values() comparing each stored number. For example, fromValue(3)
         * returns HSI, while fromValue(7) matches nothing and returns OTHER, so unknown codes and
         * 0 look the same.
         */
        public static DeviceModeValue fromValue(int value){
            DeviceModeValue values[] = DeviceModeValue.values();
            for(int i=0;i< values.length;i++){
                if(values[i].compare(value)){
                    return values[i];
                }
            }

            return DeviceModeValue.OTHER;
        }
        public boolean compare(int Value){
            return this.getValue() == Value;
        }
        public int getValue(){
            return this.value;
        }
    }

    public static enum GumatValue{
        A_GAMUT(0),
        DCI_P3(1),
        BT_709(2);
        private final int value;
        GumatValue(int value){
            this.value =value;
        }
        /**
         * fromValue(2) returns BT_709; any number outside 0 to 2 falls back to A_GAMUT, the same
         * result as 0.
         */
        public static GumatValue fromValue(int value){
            GumatValue values[] = GumatValue.values();
            for(int i=0;i< values.length;i++){
                if(values[i].compare(value)){
                    return values[i];
                }
            }

            return GumatValue.A_GAMUT;
        }
        public boolean compare(int Value){
            return this.getValue() == Value;
        }
        public int getValue(){
            return this.value;
        }

    }

    /**
     * Signed scale: M01 to M10 hold 1 to 10, G01 to G10 hold -1 to -10, and ZERO holds 0.
     */
    public static enum CMYValue{
        ZERO(0),
        M01(1),
        M02(2),
        M03(3),
        M04(4),
        M05(5),
        M06(6),
        M07(7),
        M08(8),
        M09(9),
        M10(10),
        G01(-1),
        G02(-2),
        G03(-3),
        G04(-4),
        G05(-5),
        G06(-6),
        G07(-7),
        G08(-8),
        G09(-9),
        G10(-10);
        private final int value;
        CMYValue(int value){
            this.value =value;
        }
        /**
         * fromValue(-4) returns G04; anything beyond plus or minus 10 falls back to ZERO, so it
         * cannot be told apart from 0.
         */
        public static CMYValue fromValue(int value){
            CMYValue values[] = CMYValue.values();
            for(int i=0;i< values.length;i++){
                if(values[i].compare(value)){
                    return values[i];
                }
            }

            return CMYValue.ZERO;
        }
        public boolean compare(int Value){
            return this.getValue() == Value;
        }
        public int getValue(){
            return this.value;
        }

    }


    public static class BaseInfo{
         public int deviceId;
         public int error;
    }
    /**
     * Generic variant that does not extend BaseInfo. Its value field has package access only.
     */
    public static class TBaseInfo<T> {
         public int deviceId;
         public int error;
         T value;

    }


    /**
     * 当前所处模式，具体含义如下 0 : 其他模式
     * 1 : CCT 模式
     * 2 : RGB 模式
     * 3 : HSI 模式
     * 4 : FX 模式
     */
    public static class DeviceModeInfo extends BaseInfo  {
         public DeviceModeValue value;
    }

    public static class SingleStringInfo extends BaseInfo{
         public String value;
    }

    public static class SingleIntInfo extends BaseInfo{
         public int value;
    }

    public static class SingleFloatInfo extends BaseInfo{
         public float value;
    }

    public static class RGBInfo extends BaseInfo{
        public int r;// 红色通道
        public int g;// 绿色通道
        public int b;// 蓝色通道
    }

    public static class ChmcoorInfo extends BaseInfo {
         public float x;
         public float y;
         /**
          * Names the gamut in which the x and y coordinates are read.
          */
         public GumatValue gamut;
    }

    public static class HSIInfo extends BaseInfo{
        public float hue;
        public float sat;//饱和度 SAT
        public int colorTemp;
    }

    public static class CMYInfo extends BaseInfo{
         public CMYValue value;

    }
}
