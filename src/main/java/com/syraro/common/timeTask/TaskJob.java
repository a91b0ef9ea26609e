/*
 * Prints the current time in epoch milliseconds to standard output each time execute runs.
 */
package com.syraro.common.timeTask;

import java.util.Date;

/**
 * @Description:  定时执行的任务，输出执行时间
 */

public class TaskJob {  

     
    protected void execute(){  
        System.out.println("Timed execution time: "+new Date().getTime());  
    }  
}
