package com.quaravan.quaravan.widget;

public final class SaveRangeCallback extends q7.j_2 implements p7.a_2 {
   public final p7.a_2<e7.l_2> action;

   @Override
   public final Object invoke() {
      this.action.invoke();
      return e7.l_2.a;
   }

   public SaveRangeCallback(p7.a_2<e7.l_2> action) {
      super(0);
      this.action = action;
   }
}
