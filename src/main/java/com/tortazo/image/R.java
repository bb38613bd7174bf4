package com.tortazo.image;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int polygon = 2130969438;
        public static final int rotateDegree = 2130969475;
        public static final int roundRx = 2130969479;
        public static final int roundRy = 2130969480;
        public static final int sunShineLigthX = 2130969565;
        public static final int sunShineLigthY = 2130969566;
        public static final int transform = 2130969702;

        private attr() {
        }
    }

    public static final class id {
        public static final int circleTransform = 2131296404;
        public static final int discolorationTransform = 2131296487;
        public static final int filmTransform = 2131296518;
        public static final int fuzzyTransform = 2131296538;
        public static final int heartTransform = 2131296555;
        public static final int highDegreeSaturationTransform = 2131296557;
        public static final int iceTransform = 2131296563;
        public static final int lomoFilterTransform = 2131297246;
        public static final int nostalgiaTransform = 2131297322;
        public static final int oldTimeFilterTransform = 2131297329;
        public static final int polygonTransfrom = 2131297355;
        public static final int reflectionTransform = 2131297372;
        public static final int reliefTransform = 2131297378;
        public static final int rotateTransform = 2131297388;
        public static final int roundTransform = 2131297392;
        public static final int sharpenTransform = 2131297426;
        public static final int sketchTransform = 2131297432;
        public static final int starTransform = 2131297459;
        public static final int sunshineTransform = 2131297471;
        public static final int warmthFilterTransform = 2131297708;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755037;

        private string() {
        }
    }

    public static final class styleable {
        public static final int ImageView_polygon = 0;
        public static final int ImageView_rotateDegree = 1;
        public static final int ImageView_roundRx = 2;
        public static final int ImageView_roundRy = 3;
        public static final int ImageView_sunShineLigthX = 4;
        public static final int ImageView_sunShineLigthY = 5;
        public static final int ImageView_transform = 6;
        public static final int[] ImageView = new int[]{
                2130969438, 2130969475, 2130969479, 2130969480, 2130969565, 2130969566, 2130969702
        };

        private styleable() {
        }
    }
}
