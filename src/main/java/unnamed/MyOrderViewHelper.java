/*
 * Passes an order list result to the wrapped order view's refresh method.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

public class MyOrderViewHelper
{
    public final WeShopMyOrderView orderView;
    
    public MyOrderViewHelper(WeShopMyOrderView v)
    {
        orderView = v;
    }
    
    public void showOrders(OrderListResult orders)
    {
        orderView.refresh(orders);
    }
}
