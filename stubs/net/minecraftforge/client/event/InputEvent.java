// Stand-in for Forge's mouse input events.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent {

    public static class MouseScrollingEvent extends Event {
        /**
         * Only the delta; Forge's event also gives mouse position and buttons.
         */
        private final double scrollDelta;

        public MouseScrollingEvent(double scrollDelta) {
            this.scrollDelta = scrollDelta;
        }

        public double getScrollDelta() {
            return scrollDelta;
        }
    }

    public static class MouseButton {
        public static class Pre extends Event {
            private final int button;

            public Pre(int button) {
                this.button = button;
            }

            public int getButton() {
                return button;
            }
        }
    }
}
