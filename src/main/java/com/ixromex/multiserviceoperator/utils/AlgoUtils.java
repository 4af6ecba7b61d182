package com.ixromex.multiserviceoperator.utils;

import android.content.Context;
import android.widget.Toast;

public class AlgoUtils {
    public static void binarySearch(int arr[], int x, Context context) {

        Toast.makeText(context, doBinarySearch(arr, x, 0, arr.length - 1) + "", Toast.LENGTH_SHORT).show();
    }

    public static void binarySearchAlgorithm(Context context) {
        // Sorted, as doBinarySearch requires; 29 sits at index 8, so the toast shows "8".
        int arr[] = {1, 4, 6, 9, 11, 13, 18, 23, 29, 32};
        int x = 29;
        binarySearch(arr, x, context);
    }

    /**
     * arr must be sorted ascending; searches the inclusive range l..r and returns an index of x,
     * or -1 when x is absent.
     */
    public static int doBinarySearch(int arr[], int x, int l, int r) {
        // We reach here when element is not
        // present in array
        if (r < l)
            return -1;
        int mid = (l + r) / 2;
        // If the element is present at the
        // middle itself
        if (arr[mid] == x)
            return mid;

        // If element is smaller than mid, then
        // it can only be present in left subarray
        if (x < arr[mid])
            return doBinarySearch(arr, x, l, mid - 1);

            // Else the element can only be present
            // in right subarray
        else if (x > arr[mid])
            return doBinarySearch(arr, x, mid + 1, r);
        else return -1;
    }

    /**
     * Rotates right by k1, then by k2, alternately, and prints how many rotations bring s back.
     * With "abc" and k1 = k2 = 1 it prints 3. An empty s prints 1; a k1 or k2 above s.length()
     * throws.
     */
    public static void minimumOperations(String s, int k1, int k2) {
        int count = 1;
        String temp = s;
        for (int i = 0; i < s.length(); i++) {
            temp = temp.substring(temp.length() - k1) + temp.substring(0, temp.length() - k1);
            if (s.equals(temp)) {
                break;
            }
            count++;
            temp = temp.substring(temp.length() - k2) + temp.substring(0, temp.length() - k2);
            if (s.equals(temp)) {
                break;
            }
            count++;
        }
        System.out.println(count);
    }
}
